/*
 * SkuDetails callback that picks one item from the reply.
 */
package billing2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Hands listener the answered SkuDetails whose sku is productId, or null when there is none.
 */
class InAppQueryResponse(private val listener: (Any?) -> Unit, private val productId: String) :
    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // A null list gives null, as does one without productId; of several matching skus the
        // first is passed.
        listener(skuDetailsList?.firstOrNull { it.sku == productId })
    }
}
