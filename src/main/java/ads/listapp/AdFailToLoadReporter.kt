/*
 * Reports a fixed "adId is empty" failure to any set listener.
 */
package ads.listapp

class AdFailToLoadReporter(private val adsManager: ListAppAds) {
    suspend fun report() {
        adsManager.listener?.onAdFailed("adId is empty")
    }
}
