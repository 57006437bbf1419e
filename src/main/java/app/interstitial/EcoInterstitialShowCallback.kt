/*
 * Reacts to an Eco interstitial's show events by keeping InterstitialManager's showing flag,
 * cached ad and cover dialog in step. It then reports to the caller's callback: true after the ad
 * is dismissed, false when it fails to show.
 */
package app.interstitial

import android.app.Activity
import androidx.core.content.edit
import ads.core.AdEventListener
import app.consent.AppPrefs

class EcoInterstitialShowCallback(
    private val manager: InterstitialManager,
    private val adUnitId: String,
    private val activity: Activity,
    private val callback: ((Boolean) -> Unit)?
) : AdEventListener(0) {

    override fun onAdShowed() {
        manager.showing = true
    }

    override fun onAdDismissed() {
        manager.ecoAds[adUnitId] = null
        manager.showing = false
        manager.dismissDialog()

        // The stored dismissal time is what InterstitialManager.showAd compares against to enforce
        // the minimum gap before the next interstitial.
        val currentTimeMillis = System.currentTimeMillis()
        AppPrefs.preference.edit {
            putLong("LAST_TIME_SHOW_INTER", currentTimeMillis)
        }

        // Reload the ad for next time
        manager.loadEcoAd(activity, adUnitId)
        callback?.invoke(true)
    }

    override fun onAdFailedToShow(message: String?) {
        manager.ecoAds[adUnitId] = null
        manager.showing = false
        manager.dismissDialog()
        callback?.invoke(false)
    }
}
