/*
 * The holder is read at each outcome, not at construction, so replacing its callback redirects
 * later results, and a null callback drops them.
 */
package adloader

import adholder.AdCallbackHolder
import ads.model.OfflineAd

/** Passes the fetch's outcome to whatever callback the holder has at that moment. */
class AdCallbackWrapper(private val holder: AdCallbackHolder) {
    fun onLoaded(offlineAd: OfflineAd) {
        holder.callback?.onLoaded(offlineAd)
    }

    fun onError(error: String) {
        holder.callback?.onError(error)
    }
}
