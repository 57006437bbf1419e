package com.obrinex.flashalert.ui.screen.component.advanced_option

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer

import ads.AdsProcessor
import base.AdvancedOptionsNavigation
import base.BaseActivity
import com.obrinex.flashalert.FlashAlertApplication
import com.obrinex.flashalert.utils.ads.AppOpenManager
import com.obrinex.flashalerts.callflash.R
import com.google.android.gms.ads.appopen.AppOpenAd
import com.orhanobut.hawk.Hawk
import databinding.ActivityAdvancedOptionsBinding
import logging.AnalyticsEvent
import prefs.Prefs
import tracking.Analytics
import viewmodel.AdvancedOptionsViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedOptionsActivity : BaseActivity<ActivityAdvancedOptionsBinding>(), AppOpenManager.AppOpenListener {
    private val viewModel: AdvancedOptionsViewModel by viewModel()

    private val analytics: Analytics by inject()

    lateinit var appOpenManager: AppOpenManager

    override fun getLayoutId(): Int {
        return R.layout.activity_advanced_options
    }

    override fun onPostCreate() {
    }

    override fun bindViewData() {
        // These sets notify the property callbacks added in setupListeners. If those callbacks
        // were already registered, loading saved values here would log toggle events and call
        // setSoundAlert.
        viewModel.batteryLevel.set(Prefs.getBatteryLevel())
        viewModel.soundAlert.set(Prefs.isSoundAlertOn())
        viewModel.vibrateAlert.set(Prefs.isVibrateAlertOn())
        viewModel.muteMusic.set(Prefs.isMuteMusicOn())
        // The schedule flag is read straight from Hawk and defaults to false when the key is
        // absent.
        viewModel.scheduleAlert.set(Hawk.get("SCHEDULE_ALERT_ENABLE", false))
        viewModel.whenPlugged.set(Prefs.getWhenPlugged())
        viewModel.onChangeLocale(baseContext)
        binding.setViewModel(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        viewModel.navigationEvent.observe(this, Observer {
            when (it) {
                AdvancedOptionsNavigation.BACK -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_Back_Clicked", Bundle())
                    onBackPressed()
                }
                AdvancedOptionsNavigation.FROM_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_From_Clicked", Bundle())
                    // From and To share one check, so either click logs the start-time screen only
                    // when no fragment is attached.
                    trackStartTimeShown(this)
                }
                AdvancedOptionsNavigation.TO_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_To_Clicked", Bundle())
                    trackStartTimeShown(this)
                }
                AdvancedOptionsNavigation.START_TIME_CANCEL_CLICKED -> {
                    analytics.firebaseAnalytics.logEvent("SetStartTime_Cancel_Clicked", Bundle())
                    // Both cancel and apply re-run onChangeLocale with baseContext, as
                    // bindViewData does on load.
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
                    Hawk.put("BATTERY_LEVEL", level)
                }
            }

        })

        viewModel.soundAlert.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The logged on/off state is read from the checkbox, not from the observable, so
                // the event matches what the view shows when the callback fires.
                if(binding.cbSound.isChecked()){
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOnSound_Clicked", Bundle())
                } else {
                    analytics.firebaseAnalytics.logEvent("AdvancedScr_TurnOffSound_Clicked", Bundle())
                }
                // Each toggle passes its own code: sound 1, vibrate 2, mute 3, schedule 4, when
                // plugged 5. Reusing or reordering these numbers changes which setting is updated.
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

        binding.mSvAdvanced.setOnTouchListener { v, event ->
            SoftKeyboard.hideSoftKeyboard(this,binding.mSvAdvanced)
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard is hidden.
            return@setOnTouchListener false
        }
    }

    override fun setupWindow() {
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.color_F1F1F1,null)

        // Every instance shares the manager held by FlashAlertApplication, so setting its listener
        // in onStart makes the most recently started screen the receiver.
        appOpenManager = (this.application as FlashAlertApplication).appOpenManager

        analytics.trackEvent(AnalyticsEvent("AdvancedScr_Show", Bundle()))

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after super.onBackPressed() so it applies to the finishing
        // activity.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left)
    }

    /**
     * The listener is attached before super.onStart() so ad callbacks raised while the activity
     * starts already reach this screen. The lateinit appOpenManager must be assigned in
     * setupWindow by then, or this access throws.
     */
    override fun onStart() {
        appOpenManager.listener = this
        super.onStart()
    }

    /**
     * An ad is shown only while AdsProcessor reports this activity active, and prepareAppOpenAd
     * runs before show so the screen is ready when the ad appears.
     */
    override fun onAdReady(appOpenManager: AppOpenManager, ad: AppOpenAd) {
        if (AdsProcessor.isActive(this)){
            prepareAppOpenAd()
            ad.show(this)
        }
    }

    /**
     * A failure is handled only for an active screen, the same check used before showing.
     */
    override fun onAdFailed() {
        if (AdsProcessor.isActive(this)){
            handleAppOpenAdFailed()
        }
    }

    override fun onAdDismissed() {
    }

    private fun trackStartTimeShown(advancedOptionsActivity: AdvancedOptionsActivity) {
        // Only log when no fragment is currently attached
        if (advancedOptionsActivity.supportFragmentManager.fragments.isEmpty()){
            advancedOptionsActivity.analytics.firebaseAnalytics.logEvent("SetStartTime_Show", Bundle())
        }
    }

}
