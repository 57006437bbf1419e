/*
 * Declares the Retrofit suspend endpoints that fetch HTML, native and offline ad content and that
 * log in. Every ad request carries an Authorization header, and every ad request except the
 * offline list also carries an adUnitId query. The factories in AdServiceKt.kt build the
 * implementation and choose the HTTP client and cache behind it.
 */
package ads.network

import ads.model.AdData
import ads.model.LoginResponse
import ads.model.EcoNativeAd
import ads.model.FloatAdsResponse
import ads.model.ListAppLiteAd
import ads.model.OfflineAd
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints for ad content and login; every call returns its body wrapped in a retrofit Response.
 */
interface AdService {

    /**
     * This full form sends the five colour strings and maxItems as query parameters on the same
     * path that loadHtmlAdDefault calls with only the ad unit.
     */
    @GET("api/v1/ad/html")
    suspend fun loadHtmlAd(
        @Header("Authorization")         authorization: String,
        @Query("adUnitId")               adUnitId: String,
        @Query("backgroundColor")        backgroundColor: String,
        @Query("ctaBackgroundColor")     ctaBackgroundColor: String,
        @Query("ctaTextColor")           ctaTextColor: String,
        @Query("headlineTextColor")      headlineTextColor: String,
        @Query("descriptionTextColor")   descriptionTextColor: String,
        @Query("maxItems")               maxItems: Int
    ): Response<AdData>

    @GET("api/v1/ad/html")
    suspend fun loadHtmlAdDefault(
        @Header("Authorization")         authorization: String,
        @Query("adUnitId")
        adUnitId: String,

    ): Response<AdData>

    @GET("api/v1/ad/native")
    suspend fun loadNativeAd(
        @Header("Authorization")        authorization: String,
        @Query("adUnitId")               adUnitId: String,
        @Query("floatType")              floatType: String
    ): Response<FloatAdsResponse>

    /**
     * A leading slash makes Retrofit resolve this path from the host root and drop any path in
     * AdSettings.baseUrl, whereas relative paths such as the ones above are appended to it.
     */
    @GET("/api/v1/ad/native")
    suspend fun loadNativeAdWithInfo(
        @Header("Authorization")        authorization: String,
        @Query("adUnitId")               adUnitId: String,
        @Query("assets")               assets: String,
        @Query("info")               info: String,
        @Query("maxItems")               maxItems: Int
    ): Response<ListAppLiteAd>

    @GET("/api/v1/ad/native")
    suspend fun loadNativeAdDefault(
        @Header("Authorization")        authorization: String,
        @Query("adUnitId")               adUnitId: String,

    ): Response<EcoNativeAd>

    /**
     * Sends the JSON object as the request body and, unlike the ad calls, carries no Authorization
     * header.
     */
    @POST("/api/v1/login")
    suspend fun login(
        @Body request: JsonObject
    ): Response<LoginResponse>

    /** The offline ads (answered from the cache while offline, see createCached). */
    @GET("api/v1/ad/offline")
    suspend fun loadOfflineAds(
        @Header("Authorization")        authorization: String,
    ): Response<List<OfflineAd>>

}
