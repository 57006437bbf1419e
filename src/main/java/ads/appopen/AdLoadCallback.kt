/*
 * Feeds the result of an AppOpenAd load back into AppOpenAdManager: a loaded ad is stored with its
 * load time, and both success and failure end with onLoadFinished.
 */
package ads.appopen

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AdLoadCallback(private val manager: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        ad.setImmersiveMode(true)
        manager.appOpenAd = ad
        manager.loadTime = System.currentTimeMillis()
        manager.onLoadFinished()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.onLoadFinished()
    }
}
