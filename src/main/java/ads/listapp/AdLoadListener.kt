package ads.listapp

import android.content.Context
import ads.model.OfflineAd
import app.locale.FullScreenAdCallback
import app.settings.AdLoader

class AdLoadListener(
    private val adsManager: EcoListAppAds,
    private val adLoader: AdLoader,
    private val context: Context
) : FullScreenAdCallback(17) {
    /**
     * The ad is stored on the loader before the listener is told, so the listener already sees it
     * there.
     */
    override fun onLoaded(offlineAd: OfflineAd) {
        adLoader.offlineAd = offlineAd
        adsManager.listener?.onAdLoaded(adsManager)
        adLoader.load(context)
    }

    override fun onError(error: String) {
        adsManager.listener?.onAdFailed(error)
    }
}
