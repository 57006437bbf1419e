/*
 * Handles back presses by firing the ads config's dismissed event, if any, then always finishing
 * the activity.
 */
package ads.listapp

import androidx.activity.OnBackPressedCallback
import com.obrinex.ads.listapp.EcoListAppActivity

class BackPressHandler(private val activity: EcoListAppActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val config = activity.ecoListAppAds?.config
        config?.onAdDismissed()
        activity.finish()
    }
}
