/*
 * Each onAdLoaded overload takes one concrete ad type, and Kotlin chooses among them by the
 * argument's static type at the call. A subclass must therefore override the exact overload its
 * sender calls. aboutAds returning null means no dialog is offered.
 */
package ads.core

import ads.appopen2.EcoAppOpenAd
import ads.listapp.ListAppAds
import ads.model.ListAppLiteAd
import android.app.Activity
import android.app.Dialog
import ecointerstitial.EcoInterstitialAd
import fenmenix.EcoFenmeNix

/**
 * What an in-house ad reports to the app. Every event is a no-op here; listeners override the ones
 * they need. tag only tells the app's listeners apart.
 */
open class AdEventListener(val tag: Int = 0) {
    /** Play referrer code added to install links opened from the "more apps" list. */
    open var googlePlayAidCode: String? = null

    open fun onAdLoaded() {}
    open fun onAdLoaded(ad: EcoAppOpenAd) {}
    open fun onAdLoaded(ad: EcoInterstitialAd) {}
    open fun onAdLoaded(ad: ListAppAds) {}
    open fun onAdLoaded(ad: ListAppLiteAd) {}
    open fun onAdLoaded(ad: EcoFenmeNix) {}
    /**
     * error may be null, so implementations must not assume a message.
     */
    open fun onAdFailed(error: String?) {}
    open fun onAdShowed() {}
    open fun onAdFailedToShow(error: String?) {}
    open fun onAdDismissed() {}
    open fun onAdImpression() {}
    open fun onAboutAds() {}
    open fun onRemoveAds() {}

    /** The "about ads" dialog a screen shows for this ad, if any. */
    open fun aboutAds(activity: Activity): Dialog? = null
}
