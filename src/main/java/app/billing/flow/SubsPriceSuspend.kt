/*
 * details and callback are fixed at construction, and each invoke hands both to
 * ProductDetailsHelper.deliverSubsPriceInfo.
 */
package app.billing.flow

import app.billing.callback.PriceInfoCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers the subscription price of the found details (or onError) where it is launched.
 */
class SubsPriceSuspend(private val details: Any?, private val callback: PriceInfoCallback) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductDetailsHelper.deliverSubsPriceInfo(details, callback)
    }
}
