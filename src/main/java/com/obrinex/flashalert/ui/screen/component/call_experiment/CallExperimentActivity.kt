/*
 * Simulates an incoming call: it plays a bundled call video full screen, blinks the LED through
 * LedManager, and after two seconds shows PhoneCallDialogFragment under the tag "CALL_PHONE".
 * onPause and onResume pause and restart the video and stop or start blinking, but leave the LED
 * alone while that fragment is attached. Every exit path goes through loadInterstitialAd, which
 * finishes only from the interstitial's completion callback. Ads are preloaded only when the
 * IS_PURCHASE preference is false.
 */
package com.obrinex.flashalert.ui.screen.component.call_experiment

import android.content.SharedPreferences
import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.billing.BaseActivity
import app.res.LayoutIds
import app.res.LedManager
import app.res.StringIds
import app.databinding.VideoBindingBase
import app.interstitial.InterstitialManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.consent.AppPrefs
import app.ui.close.finishWithBackSlide
import app.ui.close.runDelay
import app.ui.close.setClickWithEffect
import androidx.activity.addCallback

class CallExperimentActivity : BaseActivity<VideoBindingBase>() {
    private val adsClient: InterstitialManager by inject()
    
    /**
     * This getter has side effects: each read forces light mode for this activity and makes the
     * window fullscreen before returning the layout id.
     */
    override val layoutId: Int get() {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return LayoutIds.activity_call_experiment
    }
    
    override fun onInitData() {
        binding.run {
            // The path segment is StringIds.call_screen_2 rendered as text, which the
            // android.resource scheme resolves as a resource reference inside this package.
            val videoUri = Uri.parse(
                "android.resource://${packageName}${
                    "/${StringIds.call_screen_2}"
                }"
            )
            videoView.run {
                setVideoURI(videoUri)
                setOnPreparedListener(MediaPreparedListener())
                start()
            }
        }
        val shP: SharedPreferences = AppPrefs.preference
        val isPurchase = shP.getBoolean("IS_PURCHASE", false)
        if (!isPurchase) {
            adsClient.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID")
            adsClient.loadEcoAd(this, "83")
        }
    }
    
    override fun onInitViews() {
    }
    
    override fun onInitListeners() {
        AnalyticsLogger.logEvent("PhoneCallScr_Show")
        runDelay(
            2000L
        ) {
            // DialogFragment.show commits a transaction, which throws once state is saved, so the
            // dialog is skipped if the activity stopped during the 2000 ms delay.
            if (supportFragmentManager.isStateSaved) return@runDelay
            binding.videoView.start()
            val fragment = PhoneCallDialogFragment()
            val fragmentManager = supportFragmentManager
            fragment.show(fragmentManager, "CALL_PHONE")
        }
    }
    
    override fun onInitAds() {
        binding.run {
            tvMoreFeature.setClickWithEffect {
                loadInterstitialAd()
            }
            
            imgStartCall.setClickWithEffect {
                loadInterstitialAd()
            }
            
            imgEndCall.setClickWithEffect {
                loadInterstitialAd()
            }
            imgClose.setClickWithEffect {
                loadInterstitialAd()
            }
        }
        
        // Back is intercepted so it also waits for the ad callback instead of finishing at once.
        onBackPressedDispatcher.addCallback(this) {
            loadInterstitialAd()
        }
    }
    
    /**
     * All four buttons, the back gesture, the call dialog's deny and the answered call's close
     * exit through here. LED blinking stops and the activity
     * finishes only inside the callback passed to showAd.
     */
    fun loadInterstitialAd() {
        adsClient.showAd(
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            "83",
            this
        ) {
            // Launched in lifecycleScope, so stopping the LED and finishing are cancelled if the
            // activity is already destroyed when the ad returns.
            lifecycleScope.launch {
                LedManager.stopBlinking2()
                finishWithBackSlide()
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
        // While the call dialog is attached, the LED is left as it is; blinking stops only when no
        // fragment with that tag exists.
        val fragment = supportFragmentManager.findFragmentByTag("CALL_PHONE")
        if (fragment != null) {
            return
        }
        LedManager.stopBlinking2()
    }
    
    override fun onResume() {
        super.onResume()
        binding.videoView.start()
        val fragment = supportFragmentManager.findFragmentByTag("CALL_PHONE")
        if (fragment != null) {
            return
        }
        val cameraManager = LedManager.cameraManager
        LedManager.startBlinking2()
    }
}
