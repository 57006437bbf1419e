/*
 * Screen for tuning the message notification flash. onInitData restores the stored flash count and
 * flash speed from AppPrefs into two seek bars and, unless IS_PURCHASE is set, starts an AdMob
 * banner load that is handed to MessageAdListener. onInitAds, despite its name, attaches the seek,
 * reset, test play/stop, back-button and back-press handlers, while onInitListeners only positions
 * the header and logs the screen view. Every pause passes false to toggleFlashTest.
 * BannerAdListener switches the collapsible banner and ad container between the loaded and failed
 * states.
 */
package com.obrinex.flashalert.ui.screen.component.message_notification

import android.util.DisplayMetrics
import ads.core.AdEventListener
import analytics.AnalyticsLogger
import app.billing.BaseActivity
import app.messagenotification.ResetClickListener
import app.databinding.BelviVelBinding
import app.ui.close.setClickWithEffect
import app.ui.close.setGone
import app.ui.close.setTopMargin
import app.ui.close.setVisible
import app.ui.close.statusBarHeight
import app.belvivel.ClickActionHandler
import app.belvivel.ClickHandler
import app.messagenotification.FlashSpeedSeekListener
import app.messagenotification.FlashTimeSeekListener
import app.messagenotification.MessageAdListener
import app.messagenotification.TestStopClickListener
import app.messagenotification.requestBackgroundPermission
import app.messagenotification.toggleFlashTest
import androidx.activity.addCallback
import app.consent.AppPrefs
import app.dialog2.AllowBackgroundDialog
import app.res.LayoutIds
import app.res.StringResources
import app.res.StyleResources
import app.screen.flash.ScreenActionHandler
import ringtone.ViewFactory
import com.obrinex.ads.banner.EcoBannerAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class MessageNotificationActivity : BaseActivity<BelviVelBinding>() {

    // Asks once to let the app run in the background; allowing it requests the exemption and leaves.
    val allowBackgroundDialog by lazy {
        AllowBackgroundDialog(this, StyleResources.SheetDialog).apply {
            onDismiss = { requestBackgroundPermission() }
        }
    }
    // Eco banner that MessageAdListener loads into collapsibleBanner when the AdMob banner fails.
    val bannerAdView by lazy { ViewFactory(this, 2).invoke() as EcoBannerAdView }

    override val layoutId: Int
        get() = LayoutIds.activity_message_notification

    override fun onInitData() {
        // The purchase flag defaults to false, so a missing key still loads the banner.
        if (!AppPrefs.preference.getBoolean("IS_PURCHASE", false)) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Inline adaptive banner 320 dp wide, capped at 500 dp tall.
            var adSize = AdSize.getInlineAdaptiveBannerAdSize(320, 500)
            val adView = AdView(this)
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adView.setAdSize(adSize)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // The view is not added to a layout here; MessageAdListener receives it together with
            // the activity.
            adView.adListener = MessageAdListener(this, adView)
        }
        binding.flashTimeSeekBar.progress = AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", 2)
        // The seek bar listeners are set later, so the count label is filled here: progress 2 shows 3.
        binding.countTimeText.text = getString(StringResources.time_s, binding.flashTimeSeekBar.progress + 1)
        // Stored speed is a delay in ms; the seek bar shows it as 50 ms steps below 1500
        binding.flashSpeedSeekBar.progress = (1500 - AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", 350)) / 50
    }

    override fun onPause() {
        // Passes false to toggleFlashTest before the base pause, on every pause, including a
        // switch to another app.
        toggleFlashTest(false)
        super.onPause()
    }

    override fun onInitListeners() {
        // Moves the header down by the status bar height so it sits below the bar.
        binding.header.setTopMargin(statusBarHeight())
        AnalyticsLogger.logEvent("MessageScr_Show")
    }

    /**
     * No ad is loaded here; this wires each control's click or change handler and the back-press
     * callback.
     */
    override fun onInitAds() {
        binding.imgBack.setClickWithEffect { ClickHandler(this, 4).invoke(it) }
        binding.flashTimeSeekBar.setOnSeekBarChangeListener(FlashTimeSeekListener(binding, this))
        binding.flashSpeedSeekBar.setOnSeekBarChangeListener(FlashSpeedSeekListener())
        binding.layoutReset.setClickWithEffect(ResetClickListener(binding))
        binding.layoutTestPlay.setClickWithEffect { ClickActionHandler(this, 2).invoke(it) }
        binding.layoutTestStop.setClickWithEffect(TestStopClickListener(binding, this))
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { ScreenActionHandler(this@MessageNotificationActivity, 1).invoke(this) }
    }

    /**
     * Holds the activity only to reach its binding; both callbacks just change which ad views are
     * shown.
     */
    class BannerAdListener(val activity: MessageNotificationActivity) : AdEventListener(10) {
        override fun onAdLoaded() {
            // The collapsible banner becomes visible only after an ad is actually loaded.
            activity.binding.collapsibleBanner.setVisible()
        }

        /**
         * The error text is ignored; the ad container is hidden and emptied, and layoutAdsCross is
         * shown in its place.
         */
        override fun onAdFailed(error: String?) {
            activity.binding.layoutAdsCross.setVisible()
            activity.binding.layoutAds.setGone()
            activity.binding.layoutAds.removeAllViews()
        }
    }
}
