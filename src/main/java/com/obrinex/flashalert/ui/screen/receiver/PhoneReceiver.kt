/*
 * Reacts to phone-state broadcasts by starting or stopping the call blink. Any state other than
 * ringing stops the blinking. A ringing broadcast starts it only after these checks: the
 * screen-lock preference, a 600ms gap from the last broadcast, the call-flash preference, quiet
 * hours, battery level and ringer mode. Before blinking starts, a synchronous local broadcast
 * pauses music in the ringtone tab. Every broadcast that gets past the early returns stores its
 * time, and the next broadcast is debounced against that time.
 */
package com.obrinex.flashalert.ui.screen.receiver

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Log
import app.consent.AppPrefs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.res.LedManager

class PhoneReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent == null) return
        if (context == null) return

        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True while the lock screen is shown.
        val isLocked = km.inKeyguardRestrictedInputMode()

        // A missing state extra is null, which never equals RINGING, so it is handled as a
        // non-ringing state and stops the blinking.
        if (!intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(
                TelephonyManager.EXTRA_STATE_RINGING
            )
        ) {
            LedManager.stopBlinking2()
        } else {
            // With this preference on, a ringing call flashes only on the lock screen. This return
            // also skips the timestamp update at the end.
            if (AppPrefs.preference.getBoolean("DONT_FLASH_ENABLE", false) && !isLocked) return

            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            val lastReceiverTime =
                AppPrefs.preference.getLong("LAST_TIME_PHONE_RECEIVER", 0L)

            // Đảm bảo cách nhau ít nhất 600ms
            // (a stamp ahead of the clock is from before a reboot)
            if (elapsedRealtime - lastReceiverTime > 600 || elapsedRealtime < lastReceiverTime) {

                val isEnableFlashPhone =
                    AppPrefs.preference.getBoolean("STATE_FLASH_PHONE", false)

                if (isEnableFlashPhone) {
                    // Inside quiet hours this is false, and the battery and ringer checks are not
                    // run.
                    var doFlash = AppPrefs.isOutsideQuietHours()

                    if (doFlash) {
                        val siLevel = try {
                            val batteryStatus = context.registerReceiver(
                                null,
                                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                            )

                            val level = batteryStatus?.getIntExtra("level", -1) ?: -1
                            val scale = batteryStatus?.getIntExtra("scale", -1) ?: -1
                            // A level of 18 on a scale of 20 gives 90; a missing extra falls back
                            // to 50.
                            if (level != -1 && scale != -1) ((level.toFloat() / scale.toFloat()) * 100.0f).toInt() else 50
                        } catch (e: Exception) {
                            50
                        }

                        // BATTERY_LEVEL holds the bar's progress and the label shows progress + 1 %.
                        // Below that label nothing flashes; at or above it, the ringer mode picks
                        // which preference decides.
                        if (siLevel > AppPrefs.preference.getInt("BATTERY_LEVEL", 4)) {
                            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            doFlash = when (am.ringerMode) {
                                AudioManager.RINGER_MODE_SILENT -> AppPrefs.preference.getBoolean("MUTE_ENABLE", false)
                                AudioManager.RINGER_MODE_VIBRATE -> AppPrefs.preference.getBoolean("VIBRATE_ENABLE", false)
                                AudioManager.RINGER_MODE_NORMAL -> AppPrefs.preference.getBoolean("SOUND_ENABLE", false)
                                else -> false
                            }
                        } else {
                            doFlash = false
                        }
                    }
                    if (doFlash) {
                        AnalyticsLogger.logEvent("ActiveCallFlash")
                        // Gửi broadcast cục bộ để dừng nhạc đang phát
                        val broadcastManager = LocalBroadcastManager.getInstance(context)
                        val pauseIntent = Intent("PAUSE_MUSIC_ON_RINGTONE_FRAGMENT")
                        // Delivered before returning: a pause still queued would reach the ringtone
                        // tab after blinking starts, and its stop would end the call's blinking too.
                        broadcastManager.sendBroadcastSync(pauseIntent)
                        // The blinking runs until a later non-ringing broadcast calls
                        // stopBlinking2.
                        LedManager.startBlinking2()
                    }
                }
            }
        }
        // The stamp is written for idle and off-hook broadcasts too, so a ringing broadcast within
        // 600ms of any earlier state change does not flash.
        val getNow = SystemClock.elapsedRealtime()
        val edit = AppPrefs.preference.edit()
        val pref = AppPrefs.preference
        pref.edit().putLong("LAST_TIME_PHONE_RECEIVER", getNow).apply()
        edit.apply()
    }
}
