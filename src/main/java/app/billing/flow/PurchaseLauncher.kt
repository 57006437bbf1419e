package app.billing.flow

import android.app.Activity
import android.text.TextUtils
import app.billing.callback.PurchaseCallback
import billing2.IapEco
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.e_2
import com.android.billingclient.api.i_2
import com.google.android.gms.internal.play_billing.zzbe

internal object PurchaseLauncher {

    fun launchLifetimePurchase(activity: Activity, iap: IapEco, callback: PurchaseCallback?) {
        // The ready check picks the cached lookup: i_2 details when ready, SkuDetails otherwise.
        var details =
            if (BillingReadyChecker.isBillingReady(iap)) ProductDetailsHelper.findInAppDetails(
                iap,
                "lifetime_041224"
            ) else ProductDetailsHelper.findSubsDetails(iap, "lifetime_041224")

        // When nothing is cached, the purchase continues from the query listener. Otherwise the
        // flow starts at once.
        if (details == null) {
            ProductDetailsHelper.queryInAppDetails(
                iap, "lifetime_041224",
                LifetimePurchaseListener(activity, iap, callback)
            )
        } else {
            launchBillingFlow(iap, activity, details, callback, false)
        }
    }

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
     * product may be an i_2 or a SkuDetails. For null or any other type, this returns without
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
        if (product is i_2) {
            val paramsBuilder = e_2.b_2.a_2()
            paramsBuilder.a = (product)

            // to get an offer token, call ProductDetails.getSubscriptionOfferDetails() for a list of
            // offers that are available to the user
            product.a()?.let {
                // Null check on the one-time offer details
                (product.a().javaClass)
                val selectedOfferToken = product.a().b
                if (selectedOfferToken != null) {
                    paramsBuilder.b = (selectedOfferToken)
                }
            }

            // The first offer's token replaces any token set above. A null list or null token
            // keeps the earlier one, an empty token throws, and an empty list throws from get(0).
            val offer = product.h?.get(0)
            val offerToken = offer?.a
            if (offerToken != null) {
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.b = offerToken
            }

            zzbe.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
            if (paramsBuilder.a.h != null) {
                zzbe.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            val productDetailsParamsList = provideListOf(e_2.b_2(paramsBuilder))
            val flowParamsBuilder = e_2.a_2()
            val subscriptionUpdateBuilder = e_2.c_2.a_2()
            subscriptionUpdateBuilder.a = true
            flowParamsBuilder.c = subscriptionUpdateBuilder
            flowParamsBuilder.a = ArrayList(productDetailsParamsList)
            val flowParams = flowParamsBuilder.a()

            // pendingQuery keeps the product id only when useId is set and the launch returns 0.
            // Every other result clears it to "".
            val responseCode = iap.billingClient.e(activity, flowParams).a
            if (responseCode == 0) {
                iap.pendingQuery = if (useId) product.c else ""
                callback?.onSuccess()
            } else {
                iap.pendingQuery = ""
                callback?.onError("BillingResponseCode : $responseCode")
            }
        } else if (product is SkuDetails) {
            val flowParamsBuilder = e_2.a_2()
            val subscriptionUpdateBuilder = e_2.c_2.a_2()
            subscriptionUpdateBuilder.a = true
            flowParamsBuilder.c = subscriptionUpdateBuilder
            val skuList = ArrayList<SkuDetails>()
            skuList.add(product)
            flowParamsBuilder.b = skuList
            val flowParams = flowParamsBuilder.a()
            val responseCode = iap.billingClient.e(activity, flowParams).a
            if (responseCode == 0) {
                iap.pendingQuery = if (useId) product.a() else ""
                callback?.onSuccess()
            } else {
                iap.pendingQuery = ""
                callback?.onError("BillingResponseCode : $responseCode")
            }
        }
    }
}
