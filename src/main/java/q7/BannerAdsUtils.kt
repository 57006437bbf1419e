package q7

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import mainui.BannerLoader

/**
 * Loads an AdMob banner into [container]. When AdMob serves none, [listener] shows the app's own
 * banner there instead.
 */
class BannerAdsUtils {
    lateinit var activity: Activity
    var adUnitId: String = ""
    lateinit var container: ViewGroup
    var listener: BannerLoader? = null

    fun loadBanner() = load(50)

    // The collapsible banner opens at half the screen height.
    fun loadCollapsible() = load(activity.resources.configuration.screenHeightDp / 2)

    private fun load(maxHeightDp: Int) {
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(activity.resources.configuration.screenWidthDp, maxHeightDp))
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                listener?.showBanner()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
