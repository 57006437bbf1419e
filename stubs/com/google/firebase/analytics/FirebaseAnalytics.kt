// Stand-in for Firebase Analytics (its measurement service cannot run here): it records the logged events on the device.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/**
 * getInstance ignores its context, and the events list has no SDK counterpart.
 */
class FirebaseAnalytics private constructor() {
    /** Every event logged so far, in order: nothing leaves the device. */
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context?): FirebaseAnalytics = instance
    }
}
