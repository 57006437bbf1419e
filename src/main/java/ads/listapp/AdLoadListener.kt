/*
 * Handles an offline ad load result: on success it hands the ad to the app-open loader, tells the
 * listener, then starts that loader; on error it forwards the message.
 */
package ads.listapp

import android.content.Context
import ads.appopen2.EcoAppOpenAd
import ads.callback.OfflineAdCallback
import ads.model.OfflineAd

class AdLoadListener(
    private val adsManager: ListAppAds,
    private val adLoader: EcoAppOpenAd,
    private val context: Context
) : OfflineAdCallback(17) {
    override fun onLoaded(offlineAd: OfflineAd) {
        adLoader.offlineAd = offlineAd
        adsManager.listener?.onAdLoaded(adsManager)
        adLoader.load(context)
    }

    override fun onError(error: String) {
        adsManager.listener?.onAdFailed(error)
    }
}
