package app.talreren

import android.view.View
import android.view.ViewGroup
import app.ui.close.setGone
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class AdBannerListener(
    val activity: IncomingCallSettingActivity,
    val adView: AdView
) : AdListener() {

    /**
     * On failure, hide the cross-promo layout and load the fallback banner instead.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.layoutAdsCross.setGone()
        val bannerAdView: EcoBannerAdView = activity.preSpeedAdHolder.value
        bannerAdView.load(activity.binding.collapsibleBanner)
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        // The ad view is attached only after a successful load, so the ads row stays empty until then.
        // A refresh loads the same view again; it is already in the row.
        if (adView.parent == null) activity.binding.layoutAds.addView(adView)
        activity.binding.layoutAds.visibility = View.VISIBLE
        super.onAdLoaded()
        // Stops the banner's children from taking focus.
        activity.binding.layoutAds.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
}
