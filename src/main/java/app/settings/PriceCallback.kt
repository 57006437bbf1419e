/*
 * Price callback that fills the settings screen's purchase row.
 */
package app.settings

import app.billing.callback.PriceInfoCallback
import billing.model.PurchaseParams

/** Shows the lifetime product's price in the purchase row; without a price the row keeps its text. */
class PriceCallback(private val fragment: SettingsFragment) : PriceInfoCallback {
    override fun onSuccess(params: PurchaseParams) {
        // The price lookup hands the formatted price over in productId.
        if (fragment.isAdded) {
            // The text is set only while the fragment is added, so a late answer does not touch
            // binding.
            fragment.binding.txtPriceIap.text = params.productId
        }
    }

    /**
     * No retry follows a failed lookup.
     */
    override fun onError() {}
}
