// Stand-in for Firebase Remote Config (its backend cannot be reached here): values come from the
// defaults map the app sets; a fetch activates nothing new and completes at once.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Unlike the SDK, getBoolean treats only "true" as true, not "1", "yes" or "on", and getInstance
 * needs no initialized app.
 */
class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, Any>()

    /** No server here: nothing is fetched, so no new values are activated (false). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        values.putAll(defaults)
        return Tasks.forResult(null)
    }

    fun getLong(key: String): Long = when (val value = values[key]) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull() ?: 0L
        else -> 0L
    }

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val value = values[key]) {
        is Boolean -> value
        is String -> value.equals("true", true)
        else -> false
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
