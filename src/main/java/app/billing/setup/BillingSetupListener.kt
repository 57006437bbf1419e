/*
 * Neither callback carries a reason or a result code.
 */
package app.billing.setup

/**
 * Told by the connection callback whether the billing client could be set up.
 */
interface BillingSetupListener {
    fun onSetupSuccess()
    fun onSetupFailed()
}
