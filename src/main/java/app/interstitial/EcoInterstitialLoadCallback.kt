/*
 * Records the result of an Eco interstitial load in the manager's ecoAds map under its ad unit id:
 * the ad on success, null on failure.
 */
package app.interstitial

import ecointerstitial.EcoInterstitialAd
import ads.core.AdEventListener

internal class EcoInterstitialLoadCallback(
    private val manager: InterstitialManager,
    private val adUnitId: String
) : AdEventListener(21) {

    override fun onAdLoaded(ecoInterstitialAd: EcoInterstitialAd) {
        manager.ecoAds[adUnitId] = ecoInterstitialAd
    }

    override fun onAdFailed(error: String?) {
        manager.ecoAds[adUnitId] = null
    }
}
