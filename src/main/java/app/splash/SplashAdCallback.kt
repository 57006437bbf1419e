package app.splash

import ads.core.AdEventListener
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity

class SplashAdCallback(private val activity: SplashActivity) : AdEventListener(0) {
    /**
     * Closing and failing both end the splash ad and move on to the next screen.
     */
    override fun onClose() {
        activity.finishSplashAd()
        activity.postSplashRunnable()
    }

    override fun onFailed(message: String) {
        activity.finishSplashAd()
        activity.postSplashRunnable()
    }

    override fun onShown() {
        activity.isAdShown = true
    }
}
