package banner

import android.view.ViewGroup
import com.obrinex.ads.banner.EcoBannerAdView
import login.LoginResponse

suspend fun loginAndLoadAds(
    view: EcoBannerAdView,
    container: ViewGroup,
    dto: LoginResponse?
) {
    // A null response skips the ad request, resets canLoad and reports failure.
    if (dto != null) {
        view.loadAds(dto.adId, container, false)
    } else {
        view.canLoad = true
        view.notifyLoadFailed("Login response null")
    }
}
