/*
 * Reacts to the message screen's banner ad. A failed load hides the cross layout and loads the
 * collapsible banner into its own view instead. A successful load puts the ad view into the row,
 * shows the row and blocks focus from its children.
 */
package app.messagenotification

import android.view.ViewGroup
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class MessageAdListener (
    private val activity: MessageNotificationActivity,
    private val adView: AdView
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.layoutAdsCross.setGone()
        activity.bannerAdView.load(activity.binding.collapsibleBanner)
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        // A refresh loads the same view again; it is already in the row.
        if (adView.parent == null) activity.binding.layoutAds.addView(adView)
        activity.binding.layoutAds.setVisible()
        super.onAdLoaded()
        // Keeps the ad's inner views from taking keyboard or remote focus.
        activity.binding.layoutAds.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
}
