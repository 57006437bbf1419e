/*
 * onError takes no argument, so the cause of the failure is not passed on.
 */
package app.billing.callback

import billing.model.PurchaseParams

/**
 * Receives the price of one product, or onError when it could not be found.
 */
interface PriceInfoCallback {
    fun onSuccess(purchase: PurchaseParams)
    fun onError()
}
