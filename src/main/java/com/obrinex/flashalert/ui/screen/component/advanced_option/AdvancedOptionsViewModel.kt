/*
 * Backs the advanced options screen: toggles bind to the observable fields, each toggle change
 * calls setSoundAlert to write one preference key, and clicks go out as navigationEvent values for
 * an observer. onChangeLocale reads and formats the schedule times.
 */
package com.obrinex.flashalert.ui.screen.component.advanced_option

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.consent.AppPrefs
import app.deferred.PreferenceWriter
import java.util.Calendar

enum class AdvancedOptionsNavigation {
    BACK, FROM_CLICKED, TO_CLICKED, START_TIME_CANCEL_CLICKED, START_TIME_APPLY_CLICKED
}

/**
 * State of the advanced options screen: the flash rules PhoneReceiver and NotificationService read,
 * stored under the same keys and types the flash alert tab writes.
 */
class AdvancedOptionsViewModel : ViewModel() {
    /**
     * Set with value, so the click methods must run on the main thread; each click replaces the
     * last event, and a new observer gets the latest one again.
     */
    val navigationEvent = MutableLiveData<AdvancedOptionsNavigation>()

    val batteryLevel = ObservableField<Int>()
    val soundAlert = ObservableBoolean()
    val vibrateAlert = ObservableBoolean()
    val muteMusic = ObservableBoolean()
    val scheduleAlert = ObservableBoolean()
    val whenPlugged = ObservableBoolean()

    // The schedule window (HHMM ints SCHEDULE_TIME_START / _END) as times of the current locale.
    val startTime = ObservableField<String>()
    val endTime = ObservableField<String>()

    /**
     * Rereads both stored times and formats them with the context's current time format, so a
     * later call picks up a locale or 12/24-hour change.
     */
    fun onChangeLocale(context: Context) {
        // The defaults 2200 and 600 are 22:00 and 06:00.
        startTime.set(formatTime(context, AppPrefs.preference.getInt("SCHEDULE_TIME_START", 2200)))
        endTime.set(formatTime(context, AppPrefs.preference.getInt("SCHEDULE_TIME_END", 600)))
    }

    private fun formatTime(context: Context, time: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, time / 100)
        // HHMM is split by 100: 2230 gives hour 22 and minute 30, shown as 22:30 or 10:30 PM by
        // the device's 24-hour setting.
        calendar.set(Calendar.MINUTE, time % 100)
        return DateFormat.getTimeFormat(context).format(calendar.time)
    }

    /**
     * Stores the toggle [type] (sound 1, vibrate 2, mute 3, schedule 4, when plugged 5) as shown.
     * With [fromLoad] the value was just read from the preferences, so nothing is written.
     */
    fun setSoundAlert(type: Int, fromLoad: Boolean) {
        if (fromLoad) return
        // Each type writes the field's current state, so the field must change before the call; a
        // type outside 1 to 5 writes nothing.
        when (type) {
            1 -> PreferenceWriter.putBoolean(AppPrefs.preference, "SOUND_ENABLE", soundAlert.get())
            2 -> PreferenceWriter.putBoolean(AppPrefs.preference, "VIBRATE_ENABLE", vibrateAlert.get())
            3 -> PreferenceWriter.putBoolean(AppPrefs.preference, "MUTE_ENABLE", muteMusic.get())
            4 -> PreferenceWriter.putBoolean(AppPrefs.preference, "SCHEDULE_ALERT_ENABLE", scheduleAlert.get())
            5 -> PreferenceWriter.putBoolean(AppPrefs.preference, "DONT_FLASH_ENABLE", whenPlugged.get())
        }
    }

    fun onBackClicked() {
        navigationEvent.value = AdvancedOptionsNavigation.BACK
    }

    fun onFromClicked() {
        navigationEvent.value = AdvancedOptionsNavigation.FROM_CLICKED
    }

    fun onToClicked() {
        navigationEvent.value = AdvancedOptionsNavigation.TO_CLICKED
    }
}
