package config

import android.util.Log
import app.billing.BasePaywallActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity

/**
 * The app's remote settings: Firebase Remote Config with a local default for every key the app
 * reads, so each value is defined before (or without) a fetch.
 */
object DeviceInfo {

    private val defaults: Map<String, Any> = mapOf(
        // Opens after which MainActivity uses the collapsible banner; 0 turns the banner off.
        "Banner_Main_Script" to 1L,
        // Seconds between two interstitials.
        "time_show_inter" to 10L,
        // 2 skips the splash interstitial after the paywall.
        "Inter_After_PW_Splash" to 1L,
        // Paywall numbers (see getPaywall).
        "Paywall_Splash_Session_1" to "1",
        "Paywall_Splash_Other" to "1",
        "Paywall_Back_Feature_To_Main" to "1",
        // The 1st paywall's JSON settings (PaywallConfig); empty keeps its own defaults.
        "Paywall_1st_Config" to "",
        // Whether turning on call flash also needs notification-listener access.
        "Notification_Access_Required" to false,
    )

    private val config: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(defaults) }
    }

    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig = config

    /** Reports the outcome of a fetch started at [start] (ms). */
    @JvmStatic
    fun onFetchComplete(task: Task<Boolean>, start: Long) {
        Log.d("RemoteConfig", "fetchAndActivate: ${task.isSuccessful} in ${System.currentTimeMillis() - start} ms")
    }

    /**
     * The paywall screen a remote value names ("1" = 1st, "2" ... "6"); any other value gives the
     * 1st paywall. Callers start it by its class.
     */
    @JvmStatic
    fun getPaywall(name: String): BasePaywallActivity<*> = when (name.trim()) {
        "2" -> Paywall2Activity()
        "3" -> Paywall03Activity()
        "4" -> Paywall04Activity()
        "5" -> Paywall05Activity()
        "6" -> Paywall06Activity()
        else -> Paywall1stActivity()
    }

    @JvmStatic
    fun isNotificationAccessRequired(): Boolean =
        config.getBoolean("Notification_Access_Required")
}
