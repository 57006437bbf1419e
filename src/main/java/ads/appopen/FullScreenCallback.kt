/*
 * Handles how an AdMob app-open ad leaves the screen: dismissal clears the held ad, hides the
 * current activity's loading dialog and loads the next ad, while a show failure either retries or
 * falls back to the EcoAppOpenAd.
 */
package ads.appopen

import android.app.Activity
import app.billing.BaseActivity
import app.ui.close.runDelay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val manager: AppOpenAdManager,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        manager.appOpenAd = null
        val activity = manager.currentActivity
        if(activity is BaseActivity<*>){
            activity.runOnUiThread { activity.hideLoadingDialog() }
        }
        manager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        when(adError.code){
            // Code 3 hands an AppOpenAdShower for the same manager and activity to runDelay with
            // 200; any other code drops the held ad and calls showAd on that activity instead.
            3-> runDelay(200,AppOpenAdShower(manager , activity))
            else -> {
                manager.appOpenAd = null
                manager.showAd(activity)
            }
        }

    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
    }
}
