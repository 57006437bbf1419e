/*
 * Serves as a plain function of the query result and forwards every call to
 * PurchaseLauncher.launchBillingFlow with false as the last argument.
 */
package app.billing.flow

import android.app.Activity
import app.billing.callback.PurchaseCallback
import billing2.IapEco

/**
 * Starts the purchase flow for the product details a query found; a null answer starts nothing.
 */
class PurchaseByIdListener(
    private val activity: Activity,
    private val iap: IapEco,
    private val callback: PurchaseCallback?
) : (Any?) -> Unit {
    override fun invoke(details: Any?) {
        // A null callback is passed on as it is.
        PurchaseLauncher.launchBillingFlow(iap, activity, details, callback, false)
    }
}
