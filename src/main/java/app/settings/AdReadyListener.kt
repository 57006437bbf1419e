/*
 * Ad callback that hands a loaded ad to the settings fragment.
 */
package app.settings

import ads.core.AdEventListener
import ads.listapp.ListAppAds

/** Keeps the loaded list-app ads on the fragment, where the cross row opens them. */
class AdReadyListener(private val fragment: SettingsFragment) : AdEventListener(0) {
    /**
     * A later load replaces the stored ad.
     */
    override fun onAdLoaded(ad: ListAppAds) {
        fragment.listAppAds = ad
    }
}
