/*
 * Handles the Google Mobile Ads full-screen events for one interstitial, in the same way as the
 * Eco show callback. It clears the cached ad and the showing flag, dismisses the cover dialog, and
 * reports true on dismissal or false on failure.
 */
package app.interstitial

import androidx.core.content.edit
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.consent.AppPrefs

class InterstitialShowCallback(
    private val manager: InterstitialManager,
    private val adUnitId: String,
    private val preloadNext: Boolean,
    private val callback: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        manager.loadedAds[adUnitId] = null
        manager.showing = false
        manager.dismissDialog()

        // Saving the dismissal time starts the gap that showAd checks before the next
        // interstitial.
        val currentTimeMillis = System.currentTimeMillis()
        AppPrefs.preference.edit {
            putLong("LAST_TIME_SHOW_INTER", currentTimeMillis)
        }

        // Reloading is optional here, while the Eco show callback reloads after every dismissal.
        if (preloadNext) {
            manager.loadAd(adUnitId)
        }
        callback?.invoke(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        manager.loadedAds[adUnitId] = null
        manager.showing = false
        manager.dismissDialog()
        callback?.invoke(false)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        manager.showing = true
    }
}
