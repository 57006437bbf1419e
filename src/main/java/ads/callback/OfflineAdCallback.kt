/*
 * Both methods default to no-ops, so a subclass overrides only the outcome it cares about.
 */
package ads.callback

import ads.model.OfflineAd

/**
 * Answer of AdSettings.loadOfflineAd (one offline ad) and of adloader.AdLoader (the offline-ads
 * fetch). tag only tells the callbacks apart.
 */
open class OfflineAdCallback(val tag: Int = 0) {
    open fun onLoaded(offlineAd: OfflineAd) {}
    open fun onError(error: String) {}
}
