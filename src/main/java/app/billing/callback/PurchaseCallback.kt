/*
 * Success carries no data; only an error brings a message.
 */
package app.billing.callback

/**
 * Told whether the purchase flow could be opened.
 */
interface PurchaseCallback {
    fun onSuccess()
    fun onError(message: String)
}
