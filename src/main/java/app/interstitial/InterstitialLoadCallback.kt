/*
 * Stores the result of a Google Mobile Ads interstitial load in the manager's loadedAds map, keyed
 * by ad unit id. A failure stores null, so a later loadAd call tries again.
 */
package app.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    private val manager: InterstitialManager,
    private val adUnitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.setImmersiveMode(true)
        manager.loadedAds[adUnitId] = interstitialAd
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.loadedAds[adUnitId] = null
    }
}
