/*
 * Shows the advanced alert settings screen and keeps its settings in step with AppPrefs.
 * onInitData copies saved values into the view model's observable fields and binds the view model
 * to the layout. onInitListeners registers the reactions: each toggle callback logs an on or off
 * event from its checkbox and calls setSoundAlert, and the battery level callback writes
 * BATTERY_LEVEL back. Navigation events from the view model trigger back navigation or a schedule
 * time dialog. That dialog's confirm and close are posted back into the same navigation event
 * stream.
 */
package com.obrinex.flashalert.ui.screen.component.advanced_option

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer

import analytics.AnalyticsLogger
import app.billing.BaseActivity
import app.consent.AppPrefs
import app.dialog2.ScheduleTimeDialog
import app.databinding.ActivityAdvancedOptionsBinding
import com.obrinex.flashalert.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedOptionsActivity : BaseActivity<ActivityAdvancedOptionsBinding>() {
    private val viewModel: AdvancedOptionsViewModel by viewModel()

    private val analytics = AnalyticsLogger

    override val layoutId: Int
        get() = R.layout.activity_advanced_options

    override fun onInitData() {
        // These sets notify the property callbacks added in onInitListeners. If those callbacks
        // were already registered, loading saved values here would log toggle events and call
        // setSoundAlert.
        viewModel.batteryLevel.set(AppPrefs.preference.getInt("BATTERY_LEVEL", 4))
        viewModel.soundAlert.set(AppPrefs.preference.getBoolean("SOUND_ENABLE", false))
        viewModel.vibrateAlert.set(AppPrefs.preference.getBoolean("VIBRATE_ENABLE", false))
        viewModel.muteMusic.set(AppPrefs.preference.getBoolean("MUTE_ENABLE", false))
        // The schedule flag defaults to false when the key is absent.
        viewModel.scheduleAlert.set(AppPrefs.isScheduleAlertEnabled())
        viewModel.whenPlugged.set(AppPrefs.preference.getBoolean("DONT_FLASH_ENABLE", false))
        viewModel.onChangeLocale(baseContext)
        // Binding comes after the fields are filled, so the layout's first read already sees the
        // saved values.
        binding.setViewModel(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitListeners() {
        // Observing with the activity as lifecycle owner delivers events only while the screen is
        // started and drops the observer when it is destroyed.
        viewModel.navigationEvent.observe(this, Observer {
            when (it) {
                AdvancedOptionsNavigation.BACK -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_Back_Clicked", Bundle())
                    onBackPressed()
                }
                AdvancedOptionsNavigation.FROM_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_From_Clicked", Bundle())
                    // The tracking check runs before the dialog is added. Both it and
                    // showScheduleTimeDialog test for an empty fragment list, so the show event is
                    // logged only when a dialog will actually open.
                    trackStartTimeShown(this)
                    showScheduleTimeDialog(true)
                }
                AdvancedOptionsNavigation.TO_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_To_Clicked", Bundle())
                    trackStartTimeShown(this)
                    showScheduleTimeDialog(false)
                }
                AdvancedOptionsNavigation.START_TIME_CANCEL_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("SetStartTime_Cancel_Clicked", Bundle())
                    // Both cancel and apply re-run onChangeLocale with baseContext, as
                    // onInitData does on load.
                    viewModel.onChangeLocale(baseContext)
                }
                AdvancedOptionsNavigation.START_TIME_APPLY_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("SetStartTime_Apply_Clicked", Bundle())
                    viewModel.onChangeLocale(baseContext)

                }
            }
        })

        viewModel.batteryLevel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Persist the chosen battery level only when one is set
                val level = viewModel.batteryLevel.get()
                if (level != null) {
                    AppPrefs.preference.edit().putInt("BATTERY_LEVEL", level).apply()
                }
            }

        })

        viewModel.soundAlert.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The event name follows the checkbox's checked state as read from the binding,
                // not the observable's stored value.
                if(binding.cbSound.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOnSound_Clicked", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOffSound_Clicked", Bundle())
                }
                // Each toggle passes its own first argument to setSoundAlert: 1 sound, 2 vibrate,
                // 3 mute, 4 schedule, 5 when plugged. Every call here passes false as the second
                // argument.
                viewModel.setSoundAlert(1,false)
            }

        })

        viewModel.vibrateAlert.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(binding.cbVibrate.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOnVibrate_Clicked", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOffVibrate_Clicked", Bundle())
                }
                viewModel.setSoundAlert(2,false)
            }

        })

        viewModel.muteMusic.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(binding.cbMute.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOnMute_Clicked", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOffMute_Clicked", Bundle())
                }
                viewModel.setSoundAlert(3,false)
            }
        })

        viewModel.scheduleAlert.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(binding.cbSchedule.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_Schedule_TurnOn", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_Schedule_TurnOff", Bundle())
                }
                viewModel.setSoundAlert(4,false)
            }

        })

        viewModel.whenPlugged.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(binding.cbWhenPlugged.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_DontFlash_TurnOn", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_DontFlash_TurnOff", Bundle())
                }
                viewModel.setSoundAlert(5,false)
            }

        })

        // Any touch on the scroll view hides the soft keyboard for that view's window.
        binding.mSvAdvanced.setOnTouchListener { v, event ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.mSvAdvanced.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
            return@setOnTouchListener false
        }
    }

    override fun onInitViews() {
        val window: Window = this.window
        // The status bar colour set below only takes effect when the window draws system bar
        // backgrounds and is not translucent, so both flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.color_F1F1F1,null)

        analytics.logEvent("AdvancedScr_Show")

    }

    override fun onBackPressed() {
        // The transition is overridden after super finishes the activity, so the closing animation
        // uses these two resources.
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left)
    }

    // The start or end time of the schedule; its close and confirm come back as navigation events.
    private fun showScheduleTimeDialog(isStartTime: Boolean) {
        // With any fragment attached, the call returns and nothing is shown. For example, a second
        // tap on From while the first dialog is open opens no second dialog.
        if (supportFragmentManager.fragments.isNotEmpty()) return
        val dialog = ScheduleTimeDialog()
        dialog.isStartTime = isStartTime
        // Confirm and close do not change the view model directly. They post APPLY or CANCEL,
        // which the observer in onInitListeners logs before calling onChangeLocale.
        dialog.onConfirm = { viewModel.navigationEvent.value = AdvancedOptionsNavigation.START_TIME_APPLY_CLICKED }
        dialog.onClose = { viewModel.navigationEvent.value = AdvancedOptionsNavigation.START_TIME_CANCEL_CLICKED }
        // The dialog is added with an empty tag, so it is found through the fragment list rather
        // than by tag.
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Every caller passes this activity, so the check reads the same fragment manager that
     * showScheduleTimeDialog tests.
     */
    private fun trackStartTimeShown(advancedOptionsActivity: AdvancedOptionsActivity) {
        // Only log when no fragment is currently attached
        if (advancedOptionsActivity.supportFragmentManager.fragments.isEmpty()){
            advancedOptionsActivity.analytics.firebaseAnalytics.logEvent("SetStartTime_Show", Bundle())
        }
    }

}
