/*
 * Records whether billing setup succeeded under one preference key; only on success does it query
 * subscriptions, which requires IapEco.instance to be set.
 */
package app.splash

import billing2.IapEco
import app.billing.setup.BillingSetupListener
import app.consent.AppPrefs.preference
import app.deferred.putValue

class SetupBillingCallback : BillingSetupListener {
    override fun onSetupSuccess() {
        preference.putValue("IS_SETUP_BILLING_SUCCESS", true)
        IapEco.instance!!.querySubscriptions(QueryCallback(0))
    }

    override fun onSetupFailed() {
        preference.putValue("IS_SETUP_BILLING_SUCCESS", false)
    }
}
