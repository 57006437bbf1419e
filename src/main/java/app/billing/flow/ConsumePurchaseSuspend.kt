package app.billing.flow

import com.android.billingclient.api.f_2

internal fun consumePurchaseResult(
    purchaseResult: f_2,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    val responseCode = purchaseResult.a
    // 0 is the OK response code
    if (responseCode == 0) {
        onSuccess()
    } else {
        // A nonzero code such as 7 gives "Consume purchase error code 7".
        val msg = "Consume purchase error code ${responseCode}"
        onError(msg)
    }
}
