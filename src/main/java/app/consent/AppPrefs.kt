package app.consent

import android.content.SharedPreferences

object AppPrefs {

    /**
     * Must be assigned before any accessor runs; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: SharedPreferences

    fun getOpenAppCount(): Int {
        return preference.getInt("COUNT_OPEN_APP_NEW", 0)
    }

    fun getOldTime(): Long {
        return preference.getLong("OLD_TIME", 0L)
    }

    fun setOldTime(oldTime: Long) {
        val editor = preference.edit()
        editor.putLong("OLD_TIME", oldTime)
        // apply writes to disk asynchronously, but later reads see the new value at once.
        editor.apply()
    }

    fun isScheduleAlertEnabled(): Boolean {
        return preference.getBoolean("SCHEDULE_ALERT_ENABLE", false)
    }

    fun getSavedAppList(): String {
        return preference.getString("SAVED_LIST_APP", "") ?: ""
    }

    // Notification flashing for the chosen apps, stored under STATE_FLASH_NOTI.
    var notificationFlash: Boolean
        get() = preference.getBoolean("STATE_FLASH_NOTI", false)
        set(value) {
            preference.edit().putBoolean("STATE_FLASH_NOTI", value).apply()
        }
}
