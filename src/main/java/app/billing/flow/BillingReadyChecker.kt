/*
 * Tells callers whether the billing client supports ProductDetails, choosing between the
 * ProductDetails and legacy SkuDetails paths.
 */
package app.billing.flow

import billing2.IapEco
import com.android.billingclient.api.BillingClient

internal object BillingReadyChecker {

    fun isBillingReady(iap: IapEco): Boolean {
        return iap.billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode ==
            BillingClient.BillingResponseCode.OK
    }
}
