/*
 * Subscription-check callback that writes the purchase flag to the shared preferences.
 */
package app.splash

import app.consent.AppPrefs.preference
import app.deferred.putValue

/**
 * Result of the subscription check made once billing is set up: an active subscription keeps
 * premium on. No subscription changes nothing, since a lifetime purchase is not a subscription.
 */
class QueryCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(subscribed: Boolean) {
        if (subscribed) {
            // The flag is only ever set to true here, so this check never clears an earlier true.
            preference.putValue("IS_PURCHASE", true)
        }
    }
}
