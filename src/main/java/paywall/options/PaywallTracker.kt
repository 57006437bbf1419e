package paywall.options

import analytics.AnalyticsLogger
import android.app.Activity

object PaywallTracker {
    /**
     * Logs which screen opened the paywall, as its opener put it in FROM_SCREEN or from_screen;
     * nothing when the paywall was opened without one.
     */
    fun logShown(activity: Activity) {
        val from = activity.intent.getStringExtra("FROM_SCREEN")
            ?: activity.intent.getStringExtra("from_screen") ?: return
        AnalyticsLogger.logEventWithParams("PaywallNewScr_Show", mapOf(Pair("from_screen", from)))
    }
}
