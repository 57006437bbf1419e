/*
 * Routes a consume BillingResult to onSuccess on code 0, else to onError with a message carrying
 * the numeric code.
 */
package app.billing.flow

import com.android.billingclient.api.BillingResult

internal fun consumePurchaseResult(
    purchaseResult: BillingResult,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    val responseCode = purchaseResult.responseCode
    // 0 is the OK response code
    if (responseCode == 0) {
        onSuccess()
    } else {
        val msg = "Consume purchase error code ${responseCode}"
        onError(msg)
    }
}
