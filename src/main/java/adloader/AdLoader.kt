/*
 * loadAds runs on an IO coroutine. Without a stored token it logs in first; otherwise it tries the
 * stored token and, on a 401, logs in once more and repeats the fetch. Outcomes reach
 * callbackWrapper on the main thread, and a null wrapper drops them.
 */
package adloader

import ads.AdsUtil
import ads.core.AdSettings
import ads.network.createCached
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the offline ads into AdSettings.offlineAds. Online the server answers (and the answer is
 * kept in the cache folder AdSettings.fileName); offline the cached answer is used.
 */
class AdLoader {
    var context: Context? = null
    var callbackWrapper: AdCallbackWrapper? = null

    fun loadAds(online: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val token = AdSettings.accessToken()
            if (token.isNullOrEmpty()) {
                AdsUtil.login { res ->
                    if (res != null) fetch(res.accessToken, online, false) else report("Login response null")
                }
            } else {
                fetch(token, online, true)
            }
        }
    }

    /**
     * retry is true only for a stored token, so a second 401 after a fresh login is reported
     * instead of looping.
     */
    private suspend fun fetch(token: String, online: Boolean, retry: Boolean) {
        try {
            val response = createCached(AdSettings.fileName, online).loadOfflineAds("Bearer $token")
            val ads = response.body()
            if (response.code() == 200 && ads != null) {
                AdSettings.offlineAds = ads
                // Only the first ad goes to the callback; an empty list is stored but reports
                // neither success nor error.
                withContext(Dispatchers.Main) { ads.firstOrNull()?.let { callbackWrapper?.onLoaded(it) } }
            } else if (response.code() == 401 && retry) {
                AdsUtil.login { res ->
                    if (res != null) fetch(res.accessToken, online, false) else report("Login response null")
                }
            } else {
                report("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            // Any throwable is reported, as an empty string when it carries no message.
            report(e.message ?: "")
        }
    }

    private suspend fun report(error: String) {
        withContext(Dispatchers.Main) { callbackWrapper?.onError(error) }
    }
}
