package app.consent

import android.content.SharedPreferences
import java.util.Calendar

object AppPrefs {

    /**
     * Must be assigned before any accessor runs; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: SharedPreferences

    /** The same preferences under the name that other callers use; assigned with [preference]. */
    lateinit var preferences: SharedPreferences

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

    /**
     * False inside the schedule's quiet hours while the schedule is on; calls and notifications
     * flash only outside them.
     */
    fun isOutsideQuietHours(): Boolean {
        val isEnableOffTime =
            AppPrefs.preference.getBoolean("SCHEDULE_ALERT_ENABLE", false)

        var doFlash = true
        if (isEnableOffTime) {
            var currentTime = 0
            val calendar = Calendar.getInstance()
            // Builds HHMM in 24-hour form: 3:07 PM gives 1507, and 12:30 PM has HOUR
            // 0, giving 1230.
            if (calendar[Calendar.AM_PM] === Calendar.PM) {
                // PM matches
                currentTime =
                    (calendar[Calendar.HOUR] + 12) * 100 + calendar[Calendar.MINUTE]
            } else {
                currentTime = calendar[Calendar.HOUR] * 100 + calendar[Calendar.MINUTE]
            }
            val from = AppPrefs.preference.getInt("SCHEDULE_TIME_START", 2200)
            var to = AppPrefs.preference.getInt("SCHEDULE_TIME_END", 600)
            // An overnight window is stretched past midnight, e.g. 2200 to 600 becomes
            // 2200 to 3000.
            if (from > to) {
                to += 2400
            }
            // A time before the start moves into the next day. For example, 0130
            // becomes 2530, which falls inside 2200 to 3000, so there is no flash.
            if (from > currentTime) {
                currentTime += 2400
            }
            // The start minute itself still flashes. The quiet window runs from from+1
            // up to, but not including, to.
            if (from + 1 <= currentTime && currentTime < to) {
                doFlash = false
            }
        }
        return doFlash
    }

    fun getSavedAppList(): String {
        return preference.getString("SAVED_LIST_APP", "") ?: ""
    }

    /**
     * Where [packageName] stands as a whole entry of a saved "pkg--pkg--" list, or -1: "com.a" is
     * not found in "com.a.b--".
     */
    fun savedAppIndex(list: CharSequence, packageName: String): Int = "--$list".indexOf("--$packageName--")

    // Notification flashing for the chosen apps, stored under STATE_FLASH_NOTI.
    var notificationFlash: Boolean
        get() = preference.getBoolean("STATE_FLASH_NOTI", false)
        set(value) {
            preference.edit().putBoolean("STATE_FLASH_NOTI", value).apply()
        }
}
