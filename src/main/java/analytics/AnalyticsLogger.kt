/*
 * Every helper ends in firebaseAnalytics.logEvent: a bare name goes with an empty Bundle, and map
 * entries become string parameters.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, sent to Firebase Analytics (a stand-in here, see stubs/).
 */
object AnalyticsLogger {
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(null)

    /**
     * analytics returns the same instance as firebaseAnalytics.
     */
    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    @JvmStatic
    fun logEvent(name: String) {
        firebaseAnalytics.logEvent(name, Bundle())
    }

    /**
     * This overload and log are plain aliases for logEventWithParams and logEvent(name).
     */
    @JvmStatic
    fun logEvent(name: String, params: Map<String, String>) = logEventWithParams(name, params)

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics.logEvent(name, bundle)
    }

    @JvmStatic
    fun log(name: String) = logEvent(name)
}
