/*
 * Passes a close event on to the helper of the activity's current app-open ad, if both exist.
 */
package ads.appopen2

import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import ads.core.AdHelper

class AppOpenCloseCallback(private val activity: EcoAppOpenAdActivity) : AdHelper() {
    override fun onClose() {
        activity.ecoAppOpenAd?.helper?.onClose()
        return
    }
}
