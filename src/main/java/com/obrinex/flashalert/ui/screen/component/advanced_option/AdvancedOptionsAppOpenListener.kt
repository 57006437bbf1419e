/*
 * Base for the advanced options screen that shows app-open ads: the screen registers as the ad
 * manager's listener while it runs, shows a ready ad only while active, and clears its
 * registration when destroyed.
 */
package com.obrinex.flashalert.ui.screen.component.advanced_option

import ads.AdsProcessor
import base.BaseActivity
import com.obrinex.flashalert.utils.ads.AppOpenManager
import com.google.android.gms.ads.appopen.AppOpenAd
import databinding.ActivityAdvancedOptionsBinding

/**
 * The app-open ad listener that AdvancedOptionsActivity carried in the version the first commit
 * took it from. It rests on that version's AppOpenManager and AdsProcessor, which this app does
 * not have (this version shows its app-open ad through EcoAppOpenAd), so it stays out of the build.
 */
abstract class AdvancedOptionsAppOpenListener : BaseActivity<ActivityAdvancedOptionsBinding>(), AppOpenManager.AppOpenListener {
    /**
     * The manager holds one listener, so registering here replaces whichever listener was set
     * before.
     */
    lateinit var appOpenManager: AppOpenManager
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

    /**
     * A dismissed ad needs no action on this screen.
     */
    override fun onAdDismissed() {
    }

    // The manager outlives this screen, so it lets go of it once the screen is gone.
    override fun onDestroy() {
        // The identity check leaves in place a listener that another screen registered later, so
        // only this screen's own registration is cleared.
        if (appOpenManager.listener === this) appOpenManager.listener = null
        super.onDestroy()
    }
}
