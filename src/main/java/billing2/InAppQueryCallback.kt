/*
 * Product details callback that picks one product from the reply.
 */
package billing2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Hands listener the answered ProductDetails whose id is productId, or null when there is none.
 */
class InAppQueryCallback(private val listener: (Any?) -> Unit, private val productId: String) :
    ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // The match depends on the list alone: an empty list or one without productId gives null,
        // and of several matches the first is passed.
        listener(productDetailsList.firstOrNull { it.productId == productId })
    }
}
