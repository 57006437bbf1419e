/*
 * Shows a success screen after a ringtone has been set up or downloaded. The boolean extra "TYPE"
 * chooses the icon, the two texts and the analytics event names. Share buttons pass a text to
 * AppUtils.shareAudio, which launches through resultLauncher. The close icon goes through
 * onBackPressed, so closing and pressing back end the same way. isSetupType is set in
 * onInitListeners and read again in onDestroy, so the exit event follows the type shown.
 */
package com.obrinex.flashalert.ui.screen.component.ringtone_success

import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsLogger
import app.ui.close.finishWithBackSlide
import app.consent.AppUtils
import banner.DialogClickListener
import app.billing.BaseActivity
import q7.BackPressTracker
import app.res.AnimResources
import app.res.DrawableResources
import app.res.LayoutIds
import app.res.StringResources
import app.databinding.ShareBindingBase

class RingtoneSuccessActivity : BaseActivity<ShareBindingBase>() {

    companion object { const val REQUEST_CODE = 0 }

    /**
     * Read from the "REWARD_SHOW" extra, defaulting to true, and used only to pick the branch in
     * onBackPressed.
     */
    var showReward: Boolean = false

    override val layoutId: Int
        get() = LayoutIds.activity_set_ringtone_success

    /**
     * Stays true if the "TYPE" extra is missing, so a plain launch shows the setup variant.
     */
    var isSetupType = true // TYPE

    override fun onInitListeners() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Both extras default to true, so an intent without extras gives the setup texts and the
        // reward back-path.
        isSetupType = intent.getBooleanExtra("TYPE", true)
        showReward = intent.getBooleanExtra("REWARD_SHOW", true)

        if (isSetupType) {
            AnalyticsLogger.logEvent("SetupSuccessScr_Show")
        } else {
            AnalyticsLogger.logEvent("DownloadSuccessScr_Show")
        }

        if (isSetupType) {
            binding.successIcon.setImageResource(DrawableResources.ic_set_ringtone_success)
            binding.titleText.text = getString(StringResources.setup_successfully)
            binding.contentText.text =getString(StringResources.your_phone_just_got_a_musical_upgrade)
        } else {
            binding.successIcon.setImageResource(DrawableResources.ic_save_to_storage)
            binding.titleText.text = getString(StringResources.download_successfully)
            binding.contentText.text = getString(StringResources.it_all_your_and_the_tunes_await)
        }

    }

    override fun onInitViews() {
    }

    override fun onInitData() {
    }

    override fun onInitAds() {
        // Passes null instead of a package name, unlike the WhatsApp and Gmail buttons below,
        // which target those apps by their package ids.
        binding.shareButton.setOnClickListener { AppUtils.shareAudio(this, getString(StringResources.content_share_app), null, resultLauncher) }

        binding.messageButton.setOnClickListener {
            try {
                // Shares to Messenger (DialogClickListener case 5). An exception is caught so the
                // tap does nothing instead of crashing.
                DialogClickListener(this, 5).onClick(it)
            } catch (_: Exception) {

            }
        }
        binding.whatsappButton.setOnClickListener { AppUtils.shareAudio(this, getString(StringResources.content_share_app), "com.whatsapp", resultLauncher) }
        binding.gmailButton.setOnClickListener { AppUtils.shareAudio(this, getString(StringResources.content_share_app), "com.google.android.gm", resultLauncher) }

        binding.closeIcon.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The empty callback ignores whatever the share target returns.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Both branches finish with finishWithBackSlide and the same transition pair. The reward
     * branch finishes first and sets the transition afterwards, while the other branch does it the
     * other way round.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (showReward){
            finishWithBackSlide()
            overridePendingTransition(
                AnimResources.right_to_left_2,
                AnimResources.left_to_right_2
            )
        } else{
            // Both branches only make sure the shared tracker exists
            if (isSetupType){
                if (BackPressTracker.instance == null) {
                    BackPressTracker.instance = BackPressTracker()
                }
                BackPressTracker.instance!!
            } else{
                if (BackPressTracker.instance == null) {
                    BackPressTracker.instance = BackPressTracker()
                }
                BackPressTracker.instance!!
            }
            overridePendingTransition(
                AnimResources.right_to_left_2,
                AnimResources.left_to_right_2
            )
            finishWithBackSlide()
        }
    }

    /**
     * Logged from onDestroy, so the exit event fires however the screen ends, whether through the
     * close icon, back or the system.
     */
    override fun onDestroy() {
        if (isSetupType) {
            AnalyticsLogger.logEvent("SetupSuccessScr_Exit_Clicked")
        } else {
            AnalyticsLogger.logEvent("DownloadSuccessScr_Exit_Clicked")
        }
        super.onDestroy()
    }
}
