/*
 * Writes one boolean per call through its own editor and apply, so several keys written this way
 * go out as separate edits rather than one batch; the two extensions forward to it unchanged.
 */
package app.deferred

import android.content.SharedPreferences

/**
 * Writes one value to the app's SharedPreferences. apply() stores it asynchronously, while later
 * reads of the same preferences see it at once.
 */
object PreferenceWriter {
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}

fun SharedPreferences.putBooleanAsync(key: String, value: Boolean) = PreferenceWriter.putBoolean(this, key, value)

fun SharedPreferences.putValue(key: String, value: Boolean) = PreferenceWriter.putBoolean(this, key, value)
