/*
 * Shared with AdCallbackWrapper, which reads callback anew at every fetch outcome.
 */
package adholder

import ads.callback.OfflineAdCallback

/** Holds the app's callback for the offline-ads fetch (none by default). */
class AdCallbackHolder {
    var callback: OfflineAdCallback? = null
}
