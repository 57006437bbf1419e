/*
 * Loads a list-style HTML ad for one ad unit and reports the result to callbacks on the main
 * thread. load checks the unit token and then, on an IO coroutine, either uses the stored access
 * token or logs in first. runAds sends the configured colors and item count to the network service
 * and maps the HTTP status to onAdLoaded plus onAdReady, or to onAdFailed. argbToRgba turns
 * "#AARRGGBB" or "#RRGGBB" strings into CSS rgba() text.
 */
package ads.listapp

import android.content.Context
import java.util.Locale
import ads.AdsUtil
import ads.core.AdEventListener
import ads.core.AdHelper
import ads.core.AdSettings
import ads.model.AdData
import ads.network.create2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListAppAds {

    @JvmField
    var context: Context? = null
    /**
     * Ad unit id sent as adUnitId; while it is empty, load reports failure and makes no request.
     */
    var token: String = ""
    /**
     * Sent as maxItems, the most list entries the ad may hold.
     */
    var adCount = 10
    var primaryColor = "#0085FF"
    var textColor = "#FFFFFF"
    var overlayColor = "#B3FFFFFF"
    var dividerColor = "#33FFFFFF"
    var buttonTextColor = "#FFFFFF"
    var buttonColor = "#0085FF"
    var titleColor = "#FFFFFF"
    var backgroundColor = "#2A3C5D"
    var subtitleColor = "#64738D"
    @JvmField
    var listener: AdEventListener? = null
    @JvmField
    var config: AdEventListener? = null
    private var tracker: AdHelper? = null

    var onAdReady: ((AdData) -> Unit)? = null

    fun load(context: Context) {
        val localContext = context

        // The failure is reported on the main thread, the same thread runAds uses for its
        // callbacks.
        if (token.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) { AdFailToLoadReporter(this@ListAppAds).report() }
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Retrieve access token
            val accessToken = AdSettings.accessToken()
            // A null or empty stored token means logging in first, so no request is sent as
            // "Bearer null" or a bare "Bearer ".
            if (accessToken.isNullOrEmpty()) {
                login(localContext)
            } else {
                runAds(localContext, accessToken, true)
            }
        }
    }

    // Logs in again, then loads the ads with the new access token without a further retry
    private suspend fun login(context: Context) {
        AdsUtil.login { loginAndLoadAdsContinuation(it, this, context) }
    }

    /**
     * load passes true for retryLoginIfHttp401, so a 401 from that first request leads to a login;
     * with false, a 401 is reported as a login failure.
     */
    internal suspend fun runAds(localContext: Context, accessToken: String?, retryLoginIfHttp401: Boolean) {
        try {
            val response = create2("")
                .loadHtmlAd(
                    authorization = "Bearer $accessToken",
                    adUnitId = token,
                    ctaTextColor = buttonTextColor,
                    ctaBackgroundColor = buttonColor,
                    headlineTextColor = titleColor,
                    backgroundColor = backgroundColor,
                    descriptionTextColor = subtitleColor,
                    maxItems = adCount
                )

            when (val httpCode = response.raw().code) {
                200 -> {
                    val ad = response.body()
                    // A 200 with no body is still reported as a failure.
                    if (ad == null) {
                        withContext(Dispatchers.Main) { listener?.onAdFailed("Response null") }
                        return
                    }
                    // The listener hears about the load before onAdReady gets the ad data, both on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        listener?.onAdLoaded(this@ListAppAds)
                        onAdReady?.invoke(ad)
                    }
                }

                401 -> {
                    if (retryLoginIfHttp401) {
                        login(localContext)
                    } else {
                        // Login failed
                        withContext(Dispatchers.Main) { listener?.onAdFailed("Login failure") }
                    }
                }

                else -> {
                    withContext(Dispatchers.Main) {
                        listener?.onAdFailed("Error code: $httpCode, ${response.errorBody()?.string() ?: ""}")
                    }
                }
            }
        } catch (e: Throwable) {
            // Network, parsing and callback errors all end here as one onAdFailed message.
            withContext(Dispatchers.Main) { listener?.onAdFailed("Error: ${e.message}") }
        }
    }

    companion object {
        @JvmStatic
        fun argbToRgba(listAppAds: ListAppAds, value: String): String {
            // Example: "#80FF0000" gives alpha 128 / 255 ≈ 0.502, so the result is "rgba(255, 0,
            // 0, 0.502)".
            if (value.length == 9) {
                val a = value.substring(1, 3).toInt(16) / 255.0
                val r = value.substring(3, 5).toInt(16)
                val g = value.substring(5, 7).toInt(16)
                val b = value.substring(7, 9).toInt(16)
                // Locale.US keeps the decimal point as "." whatever the device locale.
                val result = "rgba($r, $g, $b, ${String.format(Locale.US, "%.3f", a)})"
                return result
            } else if (value.length == 7) {
                // Example: "#0085FF" gives "rgba(0, 133, 255, 1.0)".
                val r = value.substring(1, 3).toInt(16)
                val g = value.substring(3, 5).toInt(16)
                val b = value.substring(5, 7).toInt(16)
                val result = "rgba($r, $g, $b, 1.0)"
                return result
            } else {
                // Non-hex digits throw NumberFormatException from toInt(16) in the branches above
                // instead.
                throw IllegalArgumentException("argbToRgba: Invalid color format")
            }
        }
    }
}
