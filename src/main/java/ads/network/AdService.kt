package ads.network

import ads.model.AdData
import ads.model.LoginResponse
import ads.model.NativeAdData
import ads.model.NativeAdDefaultData
import ads.model.NativeAdWithInfoData
import gg.x_2
import ig.a_2
import ig.f_2
import ig.i_2
import ig.o_2
import ig.t_2
import yc.n_2

/**
 * Endpoints for ad content and login; every call returns its body wrapped in x_2.
 */
interface AdService {

    /**
     * Both HTML calls share this path; this one sends all styling and count parameters, the
     * default variant sends only the ad unit.
     */
    @f_2("api/v1/ad/html")
    suspend fun loadHtmlAd(
        @i_2("Authorization")         authorization: String,
        @t_2("adUnitId")               adUnitId: String,
        @t_2("backgroundColor")        backgroundColor: String,
        @t_2("ctaBackgroundColor")     ctaBackgroundColor: String,
        @t_2("ctaTextColor")           ctaTextColor: String,
        @t_2("headlineTextColor")      headlineTextColor: String,
        @t_2("descriptionTextColor")   descriptionTextColor: String,
        @t_2("maxItems")               maxItems: Int
    ): x_2<AdData>

    @f_2("api/v1/ad/html")
    suspend fun loadHtmlAdDefault(
        @i_2("Authorization")         authorization: String,
        @t_2("adUnitId")
        adUnitId: String,

    ): x_2<AdData>

    /**
     * Three methods share the native path and differ only in query parameters and response type.
     */
    @f_2("api/v1/ad/native")
    suspend fun loadNativeAd(
        @i_2("Authorization")        authorization: String,
        @t_2("adUnitId")               adUnitId: String,
        @t_2("floatType")              floatType: String
    ): x_2<NativeAdData>

    /**
     * Unlike the HTML and first native paths, this one starts with a slash, as do the default
     * native and login paths.
     */
    @f_2("/api/v1/ad/native")
    suspend fun loadNativeAdWithInfo(
        @i_2("Authorization")        authorization: String,
        @t_2("adUnitId")               adUnitId: String,
        @t_2("assets")               assets: String,
        @t_2("info")               info: String,
        @t_2("maxItems")               maxItems: Int
    ): x_2<NativeAdWithInfoData>

    @f_2("/api/v1/ad/native")
    suspend fun loadNativeAdDefault(
        @i_2("Authorization")        authorization: String,
        @t_2("adUnitId")               adUnitId: String,

    ): x_2<NativeAdDefaultData>

    /**
     * The only call without an Authorization header; the request is sent as the body.
     */
    @o_2("/api/v1/login")
    suspend fun login(
        @a_2 request: n_2
    ): x_2<LoginResponse>


}
