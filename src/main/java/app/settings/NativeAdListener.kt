/*
 * Ad callback that fills the settings screen's app list row.
 */
package app.settings

import ads.core.AdEventListener
import ads.model.ListAppLiteAd

/** Shows the loaded "more apps" list in the settings screen's app row. */
class NativeAdListener(private val fragment: SettingsFragment) : AdEventListener() {
    override fun onAdLoaded(ad: ListAppLiteAd) {
        // An ad that arrives after the fragment is detached is dropped without touching binding.
        if (fragment.isAdded) {
            fragment.binding.listAppLite.setListAppLiteAd(ad)
        }
    }
}
