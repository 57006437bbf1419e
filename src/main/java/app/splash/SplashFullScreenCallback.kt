package app.splash

import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class SplashFullScreenCallback(private val activity: SplashActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // The shown ad is cleared before moving on, so a new one must be loaded.
        activity.appOpenAd = null
        activity.postSplashRunnable()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        activity.appOpenAd = null
        with(activity) {
            // After a failed show, the next screen opens and a new ad loads only when the app's own
            // app-open ad is not ready yet.
            if (!openAdManager.adReady) {
                runOnUiThread { openNextScreen() }
                openAdManager.load(this)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        activity.isAdShown = true
        // Setting isLoadingAd keeps startProgress from opening the next screen itself.
        activity.isLoadingAd = true
    }
}
