/*
 * Watches every notification posted on the device and flashes the LED when the sender qualifies.
 * onNotificationPosted filters posts by a global 3-second cooldown, group-summary status, a
 * per-package timestamp and the screen-on preference. shouldFlash then applies the quiet-hours,
 * battery and ringer-mode preferences. A post from the default SMS app uses the message flash
 * settings, and a post from a package in the saved list uses the general ones. The cooldown and
 * timestamp state lives only in memory and starts empty each time the service is created.
 */
package com.obrinex.flashalert.ui.screen.receiver

import analytics.AnalyticsLogger
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.PowerManager
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.consent.AppPrefs
import app.res.LedManager

class NotificationService : NotificationListenerService() {

    /**
     * Null until onCreate runs; shouldFlash dereferences it with !!, so calling it earlier throws.
     */
    @JvmField var context: Context? = null
    /**
     * Package name mapped to the `when` time of the last accepted notification from that package.
     */
    val lastNotifTimeByPackage = HashMap<String, Long>()
    /**
     * Wall-clock milliseconds at which the last flash started; the initial 0 lets the first post
     * through.
     */
    var lastFlashTime = 0L
    fun shouldFlash(): Boolean {
        // An enabled schedule blocks notification flashes inside its quiet hours, as it does calls.
        if (!AppPrefs.isOutsideQuietHours()) {
            return false
        }

        // Used when the battery intent is missing or unreadable; 50 passes the default threshold
        // of 4.
        var siLevel = 50

        try {
            // Registering a null receiver registers nothing and only returns the sticky battery
            // intent.
            val battery = context?.registerReceiver(null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )

            val level = battery?.getIntExtra("level", -1) ?: -1
            val scale = battery?.getIntExtra("scale", -1) ?: -1

            if (level != -1 && scale != -1) {
                // A level of 45 on a scale of 50 gives 90.
                val batteryLevel = ((level.toFloat() / scale.toFloat()) * 100.0f)
                siLevel = batteryLevel.toInt()
            }
        } catch (_: Exception) {
        }
        // BATTERY_LEVEL is the bar's progress; the label (the threshold) is progress + 1 %.
        if (siLevel <= AppPrefs.preference.getInt("BATTERY_LEVEL", 4)) {
            // With the default of 4, a battery at 4% or lower blocks the flash and 5% lets it
            // through.
            return false
        }

        val am = context!!.getSystemService(AUDIO_SERVICE) as AudioManager
        val ringer = am.ringerMode

        // The current ringer mode decides which enable preference applies; any other mode gives no
        // flash.
        val state = when (ringer) {
            AudioManager.RINGER_MODE_SILENT -> AppPrefs.preference.getBoolean("MUTE_ENABLE", false)
            AudioManager.RINGER_MODE_VIBRATE -> AppPrefs.preference.getBoolean("VIBRATE_ENABLE", false)
            AudioManager.RINGER_MODE_NORMAL -> AppPrefs.preference.getBoolean("SOUND_ENABLE", false)
            else -> false
        }

        return state
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val pkg = sbn.packageName
        val now = System.currentTimeMillis()
        // A global 3-second cooldown across all apps, measured from the last flash.
        if (now - lastFlashTime < 3000) return
        // Summary posts are skipped so that a bundle does not flash on top of its child
        // notifications.
        if (sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return

        val lastTime = lastNotifTimeByPackage[sbn.packageName]
        // Updates or reposts whose `when` is the same as or older than the last accepted one are
        // ignored.
        if (lastTime == null || lastTime < sbn.notification.`when`) {

            val ctx = context

            // Nếu bật DONT_FLASH_ENABLE và màn hình đang bật -> bỏ qua
            if (ctx != null && AppPrefs.preference.getBoolean("DONT_FLASH_ENABLE", false)) {
                val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Returning here skips the timestamp update below, so the same notification can
                // still flash if it is reposted while the screen is off.
                if (pm.isScreenOn) {
                    // Màn hình đang bật → không cho notification flash nữa
                    return
                }
            }

            // The timestamp is stored before shouldFlash runs, so a post that fails the later
            // checks still counts as seen.
            lastNotifTimeByPackage[sbn.packageName] = sbn.notification.`when`

            try {
                if (pkg != null && shouldFlash()) {
                    val defaultSms = context?.let { Telephony.Sms.getDefaultSmsPackage(it) }
                    // When there is no default SMS app, defaultSms is null and this comparison is
                    // false.
                    if (pkg.equals(defaultSms)
                        && AppPrefs.preference.getBoolean("STATE_FLASH_NOTI_MESSAGE", false)
                    ) {
                        AnalyticsLogger.logEvent("ActiveSMSFlash")
                        lastFlashTime = System.currentTimeMillis()
                        // A stored count of 2 gives 3 flashes; the speed value is passed on as
                        // milliseconds.
                        LedManager.flashNotification(
                            AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", 2) + 1,
                            AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", 350).toLong(),
                            {}
                        )
                    } else if (AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", false)) {
                        val isSaved = AppPrefs.preference.getString("SAVED_LIST_APP", "")
                        // Entries end with "--", so "a--b--" splits into a, b and an empty tail,
                        // and the loop leaves out the last element.
                        val list: List<String> = StringBuilder(isSaved ?: "").split("--")
                        for (i in 0 until list.size - 1) {
                            // The loop keeps going after a match, so a package listed twice starts
                            // flashing twice.
                            if (pkg.equals(list[i])) {
                                lastFlashTime = System.currentTimeMillis()
                                LedManager.flashNotification(
                                    AppPrefs.preference.getInt("FLASH_BLINK", 2) + 1,
                                    300,
                                    {}
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is only printed; lastFlashTime may already have been set before it
                // was thrown.
                e.printStackTrace()
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // Not implement this event
    }
}
