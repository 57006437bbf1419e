/*
 * Purchase-start callback for the settings screen that only writes to the log under the
 * SettingsFragment tag.
 */
package app.settings

import android.util.Log
import app.billing.callback.PurchaseCallback

/**
 * Outcome of starting the lifetime purchase from the settings screen. The purchase itself is
 * reported by the billing client later; this only logs whether the purchase sheet opened.
 */
class BackendResponseBase(private val fragment: SettingsFragment) : PurchaseCallback {
    override fun onSuccess() {
        Log.d("SettingsFragment", "purchase flow started")
    }

    override fun onError(message: String) {
        // The error message goes into the log at error level; the user sees nothing.
        Log.e("SettingsFragment", "purchase flow not started: $message")
    }
}
