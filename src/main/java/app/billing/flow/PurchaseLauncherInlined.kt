/*
 * Three helpers work on the billing library's builder fields. The first copies the token at
 * product.a().b into paramsBuilder.b. The second checks that builder's fields. The third returns
 * flow params whose c is a new sub-builder with a set to true.
 */
package app.billing.flow

import com.android.billingclient.api.e_2
import com.android.billingclient.api.i_2
import com.google.android.gms.internal.play_billing.zzbe

/**
 * Billing-library code that the first commit inlined into PurchaseLauncher.launchBillingFlow, on
 * the library's internal fields: the one-time offer's token, the checks of
 * ProductDetailsParams.Builder.build and the body of BillingFlowParams.newBuilder.
 * launchBillingFlow uses the public builders instead (one-time offers of this billing version carry
 * no token), so these copies stay out of the build.
 */
internal fun oneTimeOfferToken(product: i_2, paramsBuilder: e_2.b_2.a_2) {
            // The let guards only the first result of product.a(). The later calls assume it still
            // returns non-null.
            product.a()?.let {
                // Null check on the one-time offer details
                (product.a().javaClass)
                val selectedOfferToken = product.a().b
                // A null token leaves paramsBuilder.b as it was rather than clearing it.
                if (selectedOfferToken != null) {
                    paramsBuilder.b = (selectedOfferToken)
                }
            }
}

internal fun checkProductDetailsParams(paramsBuilder: e_2.b_2.a_2) {
            zzbe.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
            // paramsBuilder.b is checked only when paramsBuilder.a.h is non-null. When h is null,
            // a missing b passes.
            if (paramsBuilder.a.h != null) {
                zzbe.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
}

internal fun newFlowParamsBuilder(): e_2.a_2 {
            val flowParamsBuilder = e_2.a_2()
            val subscriptionUpdateBuilder = e_2.c_2.a_2()
            subscriptionUpdateBuilder.a = true
            flowParamsBuilder.c = subscriptionUpdateBuilder
            return flowParamsBuilder
}
