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
    /**
     * On failure the cross layout is hidden and the collapsible banner is loaded in its place.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.Binding.adsCrossLayout.setGone()
        activity.EcoAd.load(activity.Binding.collapsibleBanner)
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        activity.Binding.adsLayout.addView(adView)
        activity.Binding.adsLayout.setVisible()
        super.onAdLoaded()
        // Stops views inside the ad from taking focus.
        activity.Binding.adsLayout.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
}
