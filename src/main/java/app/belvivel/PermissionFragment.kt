package app.belvivel

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.billing.BaseFragment
import app.consent.AppPrefs
import app.databinding.SettingsBaseBinding2
import app.interstitial.InterstitialManager
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.close.setClickWithEffect
import app.ui.close.setGone
import app.ui.dialog.NotificationPermissionDialog
import app.ui.dialog.PermissionDialog
import org.koin.android.ext.android.inject

/**
 * The "Flash alert" tab (layout fragment_flash_alert): call, message and app-notification flash
 * switches and the rules PhoneReceiver and NotificationService read.
 */
class PermissionFragment : BaseFragment<SettingsBaseBinding2>() {
   /** Which switch asked for access; the order is read by PermissionResultCallback. */
   enum class ClickSource { CLICK_INCOMING_CALL, CLICK_MESSAGE, CLICK_NOTIFICATION }

   val interstitialManager: InterstitialManager by inject()

   @JvmField
   var clickSource = ClickSource.CLICK_INCOMING_CALL

   @JvmField
   val permission = Manifest.permission.READ_PHONE_STATE

   @JvmField
   val phonePermissionDialog: Lazy<PermissionDialog> = lazy { ViewBinder(this, 0).invoke() as PermissionDialog }

   /** Asks for notification-listener access; yes opens the listener settings (ClickBinder kind 0). */
   val notificationDialog: NotificationPermissionDialog by lazy { ClickBinder(this, 0).invoke() as NotificationPermissionDialog }

   lateinit var requestPhonePermission: ActivityResultLauncher<String>
   lateinit var resultLauncherPhonePermission: ActivityResultLauncher<Intent>
   lateinit var resultGoToIncomingCall: ActivityResultLauncher<Intent>
   lateinit var resultNotificationAccess: ActivityResultLauncher<Intent>
   lateinit var paywallLauncher: ActivityResultLauncher<Intent>

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      requestPhonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
         ActivityResultHandler(this, 1).onActivityResult(it)
      }
      resultLauncherPhonePermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         PermissionResultCallback(this, 0).onActivityResult(it)
      }
      resultGoToIncomingCall = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         ActivityResultHandler(this, 0).onActivityResult(it)
      }
      resultNotificationAccess = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         PermissionResultCallback(this, 1).onActivityResult(it)
      }
      paywallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         TaskResultHandler(this, 0).onActivityResult(it)
      }
   }

   override fun inflateBinding(inflater: LayoutInflater): SettingsBaseBinding2 =
      DataBindingUtil.inflate(inflater, LayoutIds.fragment_flash_alert, null, false)

   override fun onInitViews() {
      // The tap hint shows until the first tap on a flash switch (hideFirstTapHint clears it).
      if (!AppPrefs.preference.contains("IS_FIRST_CLICK_TAP_FLASH")) {
         AppPrefs.preference.edit().putBoolean("IS_FIRST_CLICK_TAP_FLASH", true).apply()
      }
      if (!AppPrefs.preference.getBoolean("IS_FIRST_CLICK_TAP_FLASH", false)) binding.tap.setGone()
      syncSwitchStates()
      // The interstitial the switches show before their settings screens ("76") is loaded ahead.
      if (!AppPrefs.preference.getBoolean("IS_PURCHASE", false)) interstitialManager.loadEcoAd(requireActivity(), "76")
   }

   override fun onInitListeners() {
      binding.swStatePhone.setOnTouchListener(IncomingCallTouchListener(this))
      binding.swStateMessage.setOnTouchListener(MessageToggleTouchListener(this, 0))
      binding.swStateNoti.setOnTouchListener(NotificationToggleTouchListener(this))
      binding.swSchedule.setOnTouchListener(ScheduleToggleTouchListener(this, binding))
      binding.dontFlashSwitch.setOnCheckedChangeListener(DontFlashCheckedListener())
      binding.soundSwitch.setOnCheckedChangeListener(SoundCheckedListener())
      binding.vibrateSwitch.setOnCheckedChangeListener(VibrateCheckedListener())
      binding.muteSwitch.setOnCheckedChangeListener(MuteCheckedListener())
      binding.batteryLevelBar.setOnSeekBarChangeListener(BatteryLevelListener(binding))
      // The rows have no binding fields of their own; they are found by id.
      binding.root.findViewById<View>(ViewIds.layout_incoming_call)?.setClickWithEffect(FlashSpeedClickHandler(this, 1))
      binding.root.findViewById<View>(ViewIds.layout_message)?.setClickWithEffect(ClickHandler(this, 0))
      binding.root.findViewById<View>(ViewIds.layoutNotification)?.setClickWithEffect(ViewClickListener(this, 0))
      binding.root.findViewById<View>(ViewIds.layout_from)?.setClickWithEffect { showStartTimeDialog(true) }
      binding.root.findViewById<View>(ViewIds.layout_to)?.setClickWithEffect { showStartTimeDialog(false) }
   }

   override fun onResume() {
      super.onResume()
      // Feature screens and the system settings may have changed the stored states.
      syncSwitchStates()
   }

   /** True while the tab is attached; MainActivity's exit dialog forwards its row click then. */
   fun isShowing(): Boolean = isAdded && view != null
}
