package referrer

import android.content.Context
import android.content.SharedPreferences
import analytics.AnalyticsLogger
import app.settings.UiActionRouter
import com.android.installreferrer.api.InstallReferrerClient

/**
 * Reports the Play install referrer once: the details are logged and stored in "AppInstall", and
 * "key_install_referrer_posted" stops later starts from asking again.
 */
class ReferrerTracker(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
    // The "AppInstall" preferences (UiActionRouter kind 8).
    val preferences: SharedPreferences by lazy { UiActionRouter(this, 8).invoke() as SharedPreferences }
    var referrerClient: InstallReferrerClient? = null

    fun post(referrer: String, clickTime: Long, installTime: Long) {
        AnalyticsLogger.logEventWithParams(
            "install_referrer",
            mapOf("referrer" to referrer, "click_time" to clickTime.toString(), "install_time" to installTime.toString())
        )
        preferences.edit()
            .putString("install_referrer", referrer)
            .putBoolean("key_install_referrer_posted", true)
            .apply()
    }
}
