/*
 * Starts Play Billing purchase flows from an Activity. Both entry points look up cached details
 * for a product id, picking the ProductDetails or SkuDetails cache by the ready check, and on a
 * miss pass a query result to PurchaseByIdListener instead of launching directly.
 * launchBillingFlow builds flow parameters for whichever details type it receives, launches, and
 * sets iap.pendingQuery before reporting to the optional callback.
 */
package app.billing.flow

import android.app.Activity
import android.text.TextUtils
import app.billing.callback.PurchaseCallback
import billing2.IapEco
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

object PurchaseLauncher {

    /**
     * Buys the fixed lifetime product; a cache miss runs a one-time ("inapp") query for it and
     * hands the callback on to the listener.
     */
    @JvmStatic
    fun launchLifetimePurchase(activity: Activity, iap: IapEco, callback: PurchaseCallback?) {
        // The ready check picks the cached lookup: ProductDetails when ready, SkuDetails otherwise.
        var details =
            if (BillingReadyChecker.isBillingReady(iap)) ProductDetailsHelper.findInAppDetails(
                iap,
                "lifetime_041224"
            ) else ProductDetailsHelper.findSubsDetails(iap, "lifetime_041224")

        if (details == null) {
            ProductDetailsHelper.queryInAppDetails(
                iap, "lifetime_041224",
                PurchaseByIdListener(activity, iap, callback)
            )
        } else {
            launchBillingFlow(iap, activity, details, callback, false)
        }
    }

    /**
     * Buys any product id with no callback; unlike the lifetime path, a cache miss queries the id
     * as a subscription ("subs").
     */
    @JvmStatic
    fun launchPurchaseById(iap: IapEco, activity: Activity, productId: String) {
        var details =
            if (BillingReadyChecker.isBillingReady(iap)) ProductDetailsHelper.findInAppDetails(
                iap,
                productId
            ) else ProductDetailsHelper.findSubsDetails(iap, productId)

        if (details == null) {
            ProductDetailsHelper.querySubsDetails(iap, productId, PurchaseByIdListener(activity, iap, null))
        } else {
            launchBillingFlow(iap, activity, details, null, false)
        }
    }

    /**
     * product may be a ProductDetails or a SkuDetails. For null or any other type, this returns without
     * launching and without calling back.
     */
    fun launchBillingFlow(
        iap: IapEco,
        activity: Activity,
        product: Any?,
        callback: PurchaseCallback?,
        useId: Boolean
    ) {
        product ?: return
        if (product is ProductDetails) {
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            paramsBuilder.setProductDetails(product)

            // to get an offer token, call ProductDetails.getSubscriptionOfferDetails() for a list of
            // offers that are available to the user
            // The first offer's token is used. A null list or null token sets none (one-time
            // products have no offer token), and an empty token throws.
            val offer = product.subscriptionOfferDetails?.firstOrNull()
            val offerToken = offer?.offerToken
            if (offerToken != null) {
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.setOfferToken(offerToken)
            }

            // The flow receives a list holding just this one product.
            val productDetailsParamsList = listOf(paramsBuilder.build())
            val flowParamsBuilder = BillingFlowParams.newBuilder()
            flowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
            val flowParams = flowParamsBuilder.build()

            // On OK, pendingQuery holds the product id only when useId is true (both callers in
            // this file pass false, so it becomes empty); any other code clears it and reports the
            // code, e.g. "BillingResponseCode : 7".
            val responseCode = iap.billingClient.launchBillingFlow(activity, flowParams).responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                iap.pendingQuery = if (useId) product.productId else ""
                callback?.onSuccess()
            } else {
                iap.pendingQuery = ""
                callback?.onError("BillingResponseCode : $responseCode")
            }
        } else if (product is SkuDetails) {
            // Legacy path: the SkuDetails object alone defines the flow, with no offer token step.
            val flowParamsBuilder = BillingFlowParams.newBuilder()
            flowParamsBuilder.setSkuDetails(product)
            val flowParams = flowParamsBuilder.build()
            val responseCode = iap.billingClient.launchBillingFlow(activity, flowParams).responseCode
            // Same pendingQuery and callback rules as the ProductDetails branch, using sku as the
            // id.
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                iap.pendingQuery = if (useId) product.sku else ""
                callback?.onSuccess()
            } else {
                iap.pendingQuery = ""
                callback?.onError("BillingResponseCode : $responseCode")
            }
        }
    }
}
