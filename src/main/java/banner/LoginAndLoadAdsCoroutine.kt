/*
 * Starts ad loading with the login's access token; on a null response it re-enables loading and
 * reports the failure.
 */
package banner

import android.view.ViewGroup
import com.obrinex.ads.banner.EcoBannerAdView
import ads.model.LoginResponse

suspend fun loginAndLoadAds(
    view: EcoBannerAdView,
    container: ViewGroup,
    dto: LoginResponse?
) {
    if (dto != null) {
        view.loadAds(dto.accessToken, container, false)
    } else {
        view.canLoad = true
        view.onAdOnlineFailedToLoad("Login response null")
    }
}
