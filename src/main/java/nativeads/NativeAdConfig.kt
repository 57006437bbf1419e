package nativeads

import ads.AdsUtil
import ads.core.AdEventListener
import ads.core.AdSettings
import ads.network.create2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A request for native app ads with extra info (the settings "more apps" row): the assets are
 * sent as comma-joined lists, and listener gets the answer (onAdLoaded(ListAppLiteAd)) or the
 * failure on the main thread.
 */
class NativeAdConfig {
    var adId: String = ""
    var maxCount: Int = 10
    var requiredAssetsParam: String = ""
    var optionalAssetsParam: String = ""
    var firstLoad: Boolean = true
    var listener: AdEventListener? = null
    var context: Context? = null

    suspend fun reportMissingAdId() {
        listener?.onAdFailed("adId is empty")
    }

    suspend fun requestAds() {
        val token = AdSettings.accessToken()
        if (token.isNullOrEmpty()) {
            AdsUtil.login { res ->
                if (res != null) runAds(res.accessToken, false) else report("Login response null")
            }
        } else {
            runAds(token, true)
        }
    }

    private suspend fun runAds(token: String, retry: Boolean) {
        try {
            val response = create2("").loadNativeAdWithInfo(
                "Bearer $token", adId, requiredAssetsParam, optionalAssetsParam, maxCount
            )
            val body = response.body()
            when {
                response.code() == 200 && body != null -> withContext(Dispatchers.Main) { listener?.onAdLoaded(body) }
                response.code() == 401 && retry -> AdsUtil.login { res ->
                    if (res != null) runAds(res.accessToken, false) else report("Login response null")
                }
                else -> report("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            report(e.message ?: "")
        }
    }

    private suspend fun report(error: String) {
        withContext(Dispatchers.Main) { listener?.onAdFailed(error) }
    }

    /** What the caller fills in before building the config. */
    class Builder(val context: Context) {
        var adId: String = ""
        val requiredAssets: MutableList<String> = mutableListOf()
        val optionalAssets: MutableList<String> = mutableListOf()
        var maxCount: Int = 10
        var listener: AdEventListener? = null
    }
}
