/*
 * Extension functions that drive PermissionFragment's flash alert tab from the values in AppPrefs.
 * Each enable function writes its flag, calls syncSwitchStates so the switches reread the stored
 * values, and then either shows the interstitial with a handler to continue or opens the feature
 * screen at once. syncSwitchStates ends in refreshColors, which colors the schedule rows and fills
 * in their times from the same preferences.
 */
package app.belvivel

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.consent.AppPrefs
import app.databinding.SettingsBaseBinding2
import app.dialog2.ScheduleTimeDialog
import app.ext.AppHelpers
import app.res.ColorResources
import app.ui.close.setGone
import com.airbnb.lottie.LottieAnimationView
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger

internal fun PermissionFragment.enablePhoneFlash(intentToIncomingSettings: Boolean) {
   val editor = AppPrefs.preferences.edit()
   editor.putBoolean("STATE_FLASH_PHONE", true)
   editor.apply()
   // apply updates the in-memory preferences at once, so the syncSwitchStates that follows already
   // reads true.
   syncSwitchStates()
   // The ad is shown only when a settings screen is requested and the open count is not exactly 1.
   // A missing count reads as 0, which also shows the ad; otherwise the screen opens directly.
   if (intentToIncomingSettings && AppPrefs.preferences.getInt("COUNT_OPEN_APP_NEW", 0) != 1) {
      this.interstitialManager.showAd(
         "ca-app-pub-0000000000000000/0000000000",
         "76",
         this.requireActivity(),
         ScreenActionFunction(this, 0))
   } else {
      openIncomingCallSettings()
   }
}

/**
 * Same flow as enablePhoneFlash, but for message flashes; without the ad the message screen opens
 * directly.
 */
internal fun PermissionFragment.enableMessageFlash(intentToSettings: Boolean) {
   val editor = AppPrefs.preferences.edit()
   editor.putBoolean("STATE_FLASH_NOTI_MESSAGE", true)
   editor.apply()
   syncSwitchStates()
   if (intentToSettings && AppPrefs.preferences.getInt("COUNT_OPEN_APP_NEW", 0) != 1) {
      this.interstitialManager.showAd(
         "ca-app-pub-0000000000000000/0000000000",
         "76",
         this.requireActivity(),
         ClickActionHandler(this, 0))
   } else {
      val intent = Intent(requireContext(),
            MessageNotificationActivity::class.java)
      AppHelpers.startActivityWithSlideAnimation(requireContext(), intent)
   }
}

/**
 * Same flow for app notifications, ending in openAppNotificationSettings when no ad is shown.
 */
internal fun PermissionFragment.enableNotificationFlash(intentToSettings: Boolean) {
   val editor = AppPrefs.preferences.edit()
   editor.putBoolean("STATE_FLASH_NOTI", true)
   editor.apply()
   syncSwitchStates()
   if (intentToSettings && AppPrefs.preferences.getInt("COUNT_OPEN_APP_NEW", 0) != 1) {
      this.interstitialManager.showAd(
         "ca-app-pub-0000000000000000/0000000000",
         "76",
         this.requireActivity(),
         FlashSpeedClickHandler(this, 0))
   } else {
      openAppNotificationSettings()
   }
}

/**
 * Pads to two digits: 7 gives "07", 12 gives "12".
 */
internal fun twoDigits(value: Int): String =
   if(value > 9) value.toString() else "0$value"

/**
 * Colors each schedule icon and label by whether the schedule alert is on, then writes the stored
 * start and end times as HH:MM.
 */
internal fun PermissionFragment.refreshColors() {
   val orange = ContextCompat.getColor(requireContext(), ColorResources.color_1D1D27)
   val gray = ContextCompat.getColor(requireContext(), ColorResources.color_919FAF)
   val colorStartTime: Int;
   val colorEndTime: Int
   val fbinding = binding as SettingsBaseBinding2
   fbinding.startTimeIcon.setColorFilter(if(AppPrefs.isScheduleAlertEnabled()) orange else gray)

   colorStartTime = if(AppPrefs.isScheduleAlertEnabled()) orange else gray
   fbinding.startTimeLabel.setTextColor(colorStartTime)
   colorEndTime = if(AppPrefs.isScheduleAlertEnabled()) orange else gray
   fbinding.startTimeText.setTextColor(colorEndTime)


   val colorTextEndTime = if(AppPrefs.isScheduleAlertEnabled()) orange else gray
   fbinding.endTimeIcon.setColorFilter(colorTextEndTime)

   val colorTextStartTime = if(AppPrefs.isScheduleAlertEnabled()) orange else gray
   fbinding.endTimeLabel.setTextColor(colorTextStartTime)
   val colorText = if(!AppPrefs.isScheduleAlertEnabled()) gray else orange
   fbinding.endTimeText.setTextColor(colorText)

   // Times are stored as HHMM integers
   val textStart = "${twoDigits(AppPrefs.preferences.getInt("SCHEDULE_TIME_START", 2200) / 100)}:" +
      twoDigits(AppPrefs.preferences.getInt("SCHEDULE_TIME_START", 2200) % 100)

   // The end default 600 gives 600 / 100 = 6 and 600 % 100 = 0, so "06:00"; the start default 2200
   // gives "22:00".
   val textEnd = "${twoDigits(AppPrefs.preferences.getInt("SCHEDULE_TIME_END", 600) / 100)}:" +
      twoDigits(AppPrefs.preferences.getInt("SCHEDULE_TIME_END", 600) % 100)

   fbinding.startTimeText.text = textStart
   fbinding.endTimeText.text = textEnd
}

/**
 * The body runs at most once: it clears the flag, so later taps leave the hint hidden.
 */
internal fun PermissionFragment.hideFirstTapHint() {
   if (AppPrefs.preferences.getBoolean("IS_FIRST_CLICK_TAP_FLASH", false)) {
      val editor = AppPrefs.preferences.edit()
      editor.putBoolean("IS_FIRST_CLICK_TAP_FLASH", false)
      editor.apply()
      val gettag = binding as SettingsBaseBinding2
      val viewFirstClick: LottieAnimationView = gettag.tap
      viewFirstClick.setGone()
   }
}

internal fun PermissionFragment.showStartTimeDialog(let: Boolean) {
   // Any child fragment already present blocks a new dialog, so repeated taps do not stack time
   // pickers.
   if (this.childFragmentManager.fragments.size == 0) {
      AnalyticsLogger.logEvent("SetStartTime_Show")
      val startTimeDialog = ScheduleTimeDialog()
      startTimeDialog.onConfirm = PermissionRequester(this, 1)
      // True edits the start time and false the end time, as the layout_from and layout_to rows
      // pass it.
      startTimeDialog.isStartTime = let
      // Add the dialog through a new transaction on the child fragment manager, under an empty tag.
      val manager: FragmentManager = this.childFragmentManager
      startTimeDialog.show(manager, "")
   }
}

internal fun PermissionFragment.syncSwitchStates() {
   // Reads each stored state into its switch; the seek bar falls back to 4 when no battery level
   // is stored.
   val gettag = binding as SettingsBaseBinding2
   gettag.swStatePhone.setChecked(AppPrefs.preference.getBoolean("STATE_FLASH_PHONE", false))
   gettag.swStateMessage.setChecked(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI_MESSAGE", false))
   gettag.swStateNoti.setChecked(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", false))
   gettag.dontFlashSwitch.setChecked(AppPrefs.preferences.getBoolean("DONT_FLASH_ENABLE", false))
   // When the value changes and BatteryLevelListener is set, this programmatic change also reaches
   // it, which stores the value again and updates the label.
   gettag.batteryLevelBar.progress = AppPrefs.preferences.getInt("BATTERY_LEVEL", 4)
   gettag.swSchedule.setChecked(AppPrefs.isScheduleAlertEnabled())
   gettag.soundSwitch.setChecked(AppPrefs.preferences.getBoolean("SOUND_ENABLE", false))
   gettag.vibrateSwitch.setChecked(AppPrefs.preferences.getBoolean("VIBRATE_ENABLE", false))
   gettag.muteSwitch.setChecked(AppPrefs.preferences.getBoolean("MUTE_ENABLE", false))
   // Runs last, so the schedule colors follow the switch state just read.
   refreshColors()
}

internal fun PermissionFragment.openIncomingCallSettings() {
   val intent = Intent(requireContext(), IncomingCallSettingActivity::class.java)
   // Launched through resultGoToIncomingCall, so the result returns to the handler registered in
   // onCreate.
   AppHelpers.launchWithSlideAnimation(resultGoToIncomingCall, requireContext(), intent)
}

/**
 * Returns early when the fragment is detached, since requireContext would throw then.
 */
internal fun PermissionFragment.openAppNotificationSettings() {
   // Ensure the fragment is attached before proceeding
   if (!isAdded || activity == null) return
   // Open the per-app notification screen
   val intent = Intent(requireContext(),
      NotificationForAppActivity::class.java)
      AppHelpers.startActivityWithSlideAnimation(requireContext(), intent)
   }
