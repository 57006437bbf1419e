package mainui

import app.consent.AppPrefs
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd
import com.obrinex.flashalert.ui.screen.component.main.MainActivity

class BannerLoader(
    val openCountThreshold: Long,
    val activity: MainActivity
) {

    // Collapsible banner once the app was opened more often than the threshold, regular banner before.
    fun showBanner() {
        // The count defaults to 0, so a fresh install shows the regular banner. A count equal
        // to the threshold also shows the regular banner, because the collapsible one needs a
        // strictly greater count.
        if (AppPrefs.preference.getInt("COUNT_OPEN_APP_NEW", 0) <= openCountThreshold
        ) {
            val adTop: EcoBannerAdView = activity.bannerAdView
            val frameBanner = activity.binding.frameBanner
            adTop.load(frameBanner)
        } else {
            val adCollapsible: EcoCollapsibleBannerAd = activity.collapsibleBannerAd
            val frameBannerCollapsible = activity.binding.frameBannerCollapsible
            adCollapsible.load(frameBannerCollapsible)
        }
    }
}
