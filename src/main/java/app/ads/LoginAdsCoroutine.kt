/*
 * Handles a login result for a collapsible banner: a response loads ads with its access token, and
 * a null one reports a load failure.
 */
package app.ads

import android.view.ViewGroup
import ads.model.LoginResponse
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd

internal class LoginAdsCoroutine(
    private val bannerAd: EcoCollapsibleBannerAd,
    private val adContainer: ViewGroup
) : suspend (LoginResponse?) -> Unit {
    override suspend fun invoke(loginResponse: LoginResponse?) {
        if (loginResponse != null) {
            val token = loginResponse.accessToken
            bannerAd.loadAds(token, adContainer, false)
        } else {
            // Allows a later load attempt before the failure is reported.
            bannerAd.canLoad = true
            bannerAd.onAdOnlineFailedToLoad("Login response null")
        }
    }
}
