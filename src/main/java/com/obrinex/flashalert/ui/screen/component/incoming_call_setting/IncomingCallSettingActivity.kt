/*
 * Flash speed settings screen: a seek bar maps to the FLASH_SPEED interval, with reset, test start
 * and stop controls, a link to the fake-call screen, and a ringtone row that requests
 * write-settings permission. onInitListeners reads the default ringtone and hides the speed
 * controls when AppUtils finds an audio JSON path for its title. When the IS_PURCHASE preference
 * is false, an AdMob banner is requested in onInitData, while BannerAdCallback and the lazily
 * built eco banner switch the banner layouts. Any test flash is switched off whenever the screen
 * pauses.
 */
package com.obrinex.flashalert.ui.screen.component.incoming_call_setting

import android.content.Intent
import android.content.SharedPreferences
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import ads.core.AdEventListener
import analytics.AnalyticsLogger
import app.billing.BaseActivity
import app.talreren.AdBannerListener
import app.talreren.FlashSpeedListener
import app.talreren.setFlashTestVisible
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.res.ColorResources
import app.res.LayoutIds
import app.databinding.BaseFlashlightBinding
import app.consent.AppPrefs
import app.consent.AppUtils
import app.ui.close.finishWithBackSlide
import app.ui.close.setClickWithEffect
import app.ui.close.setGone
import app.ui.close.setThrottledClickListener
import app.ui.close.setTopMargin
import app.ui.close.setVisible
import app.ui.close.statusBarHeight
import androidx.activity.addCallback
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.banner.EcoBannerAdViewObserver

class IncomingCallSettingActivity() :
    BaseActivity<BaseFlashlightBinding>() {
    
    override val layoutId: Int get() = LayoutIds.activity_incoming_call_setting

    override fun onInitData() {
            val shP: SharedPreferences = AppPrefs.preference
            val isPurchase = shP.getBoolean("IS_PURCHASE", false)
            if (!isPurchase) {
                val display =
                    windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                
                // Inline adaptive banner 320 dp wide, capped at 500 dp tall.
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(320, 500)
                
                // Instantiate a AdView.
                val adView = AdView(this)
                adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                adView.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.adListener = AdBannerListener(this@IncomingCallSettingActivity, adView);
            }

            // Progress is (1500 − interval) / 50 with integer division, so shorter intervals sit
            // further right: the default 300 ms gives 24, 1500 ms gives 0, and 320 ms truncates to
            // 23.
            binding.speedSeekBar.progress = (1500 - shP.getInt("FLASH_SPEED", 300)) / 50
        
    }

    // Eco banner that AdBannerListener loads into collapsibleBanner when the AdMob banner fails.
    val preSpeedAdHolder = lazy {
        // Built only on the first read of preSpeedAdHolder.value; the eco unit "79" reports its
        // results to BannerAdCallback.
        EcoBannerAdView(this, null).apply {
            adUnitId = "79"
            listener = BannerAdCallback(this@IncomingCallSettingActivity)
            // Refreshes only while the screen is started, and stops when it is destroyed.
            this@IncomingCallSettingActivity.lifecycle.addObserver(EcoBannerAdViewObserver(this))
        }
    }
    
    override fun onInitListeners() {
        // Pushes the header below the status bar, whose colour is then set to color_F1F1F1.
        binding.header.setTopMargin(statusBarHeight())
        val color = ColorResources.color_F1F1F1
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, color, null)
        }
        AnalyticsLogger.logEvent("FlashSpeedScr_Show")
        
        
        var ringtone: Ringtone? = null;


        // The ringtone is read only with write-settings permission; without it, or on any
        // exception, ringtone stays null and the speed controls remain shown.
        try {
            if (Settings.System.canWrite(this)) {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE))
            }
        } catch (e2: Exception) {
            ringtone = null
        }
        
        var title = ringtone?.getTitle(this)
        var check = true;
        if (title != null) {
            // check ends false only when the title maps to a non-empty audio JSON path; that case
            // hides the seek bar and shows tvNotChangeSpeed instead.
            check = AppUtils.getAudioJsonPath(this, title) == ""
        }

        
        if (!check) {
            binding.rltSpeedModifier.visibility = (View.GONE)
            binding.tvNotChangeSpeed.visibility = (View.VISIBLE)
        } else {
            binding.rltSpeedModifier.visibility = (View.VISIBLE)
            binding.tvNotChangeSpeed.visibility = (View.GONE)
        }
        
        
    }
    
    /**
     * Handles eco banner results: on failure it swaps to layoutAdsCross and empties layoutAds, on
     * success it shows collapsibleBanner.
     */
    class BannerAdCallback(private val activity: IncomingCallSettingActivity) : AdEventListener(10) {
        override fun onAdFailed(error: String?) {
            activity.binding.run {
                layoutAdsCross.setVisible()
                layoutAds.setGone()
                layoutAds.removeAllViews()
            }
        }
        
        override fun onAdLoaded() {
            activity.binding.collapsibleBanner.setVisible()
        }
    }
    
    override fun onInitAds() {
        binding.apply {
            imgBack.setClickWithEffect {
                finishWithBackSlide()
            }
            speedSeekBar.setOnSeekBarChangeListener(FlashSpeedListener(this@IncomingCallSettingActivity, this))
            // Default flash speed of 300 ms
            layoutReset.setClickWithEffect { speedSeekBar.progress = (1500 - 300) / 50 }
            // Test start and stop both go through setFlashTestVisible and differ only in the flag.
            layoutTestPlay.setClickWithEffect { setFlashTestVisible(this@IncomingCallSettingActivity, true) }
            layoutTestStop.setClickWithEffect { setFlashTestVisible(this@IncomingCallSettingActivity, false) }
            rltFakeCall.setThrottledClickListener {
                startActivity(Intent(this@IncomingCallSettingActivity, CallExperimentActivity::class.java))
            }
            rltRingtone.setThrottledClickListener {
                // With permission already granted the tap does nothing; otherwise the system
                // write-settings page opens for this package.
                if (!Settings.System.canWrite(this@IncomingCallSettingActivity)) {
                    startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
                }
            }
        }
        
        onBackPressedDispatcher.addCallback(this) {
            finishWithBackSlide()
        }
    }
    
    override fun onPause() {
        // The test flash is switched off before super.onPause so it does not keep running after
        // the screen leaves the foreground.
        setFlashTestVisible(this, false)
        super.onPause()
    }
    
}
