/*
 * Splash ad events: dismissal and failure both end the splash ad and post the move to the next
 * screen, while showing only marks the ad as shown.
 */
package app.splash

import ads.core.AdEventListener
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity

class SplashAdCallback(private val activity: SplashActivity) : AdEventListener(0) {
    override fun onAdDismissed() {
        activity.finishSplashAd()
        activity.postSplashRunnable()
    }

    override fun onAdFailed(error: String?) {
        activity.finishSplashAd()
        activity.postSplashRunnable()
    }

    override fun onAdShowed() {
        activity.isAdShown = true
    }
}
