/*
 * When an app-open ad loads, stores it on the splash activity and attaches the given full-screen
 * callback, so its show events reach that callback.
 */
package app.splash

import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.google.android.gms.ads.appopen.AppOpenAd

class SplashAppOpenLoadCallback(
    private val activity: SplashActivity,
    private val callback: SplashFullScreenCallback
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        activity.appOpenAd = appOpenAd
        appOpenAd.fullScreenContentCallback = callback
    }
}
