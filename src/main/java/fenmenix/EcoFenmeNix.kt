/*
 * Loads a native ad for the hosting activity over the network, falls back to an offline ad when
 * loading fails, and refreshes the ad on a timer. load picks the stored access token or logs in
 * first, then loadAds fetches on the IO dispatcher and switches to Main to store the response. On
 * a first load it notifies callback; on a reload it rebinds the existing adView. Each success
 * restarts plusCount, a chain of one-second steps that calls load(true) when count reaches limit.
 * The lifecycle observer is registered in init, and release removes it and cancels both jobs.
 */
package fenmenix

import ads.AdsUtil
import ads.model.OfflineAd
import ads.network.create2
import ads.model.FloatAdsResponse
import ads.core.AdEventListener
import ads.core.AdSettings
import ads.style.AdSize
import ads.style.IconStyle
import ads.style.LayoutSize
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.callback.OfflineAdCallback
import com.obrinex.ads.fenmenix.model.EcoFenmeNixObserver
import com.obrinex.ads.fenmenix.view.ResourceAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EcoFenmeNix(
    val activity: AppCompatActivity?,
    val callback: AdEventListener?
) {
    private val adId = "104"
    val enabled = true
    val minWidth: Int? = null
    val minHeight: Int? = null
    val maxWidth: Int? = null
    val maxHeight: Int? = null
    val paddingStart: Int? = null
    val paddingEnd: Int? = null
    val cornerRadius: Int? = null
    val adSize: AdSize = AdSize.SIZE_5
    val layout: LayoutSize = LayoutSize.SIZE_1
    val iconStyle = IconStyle.ICON_HEADLINE


    /**
     * Built with this instance and registered in init; release is the only place that unregisters
     * it.
     */
    private val adObserver = EcoFenmeNixObserver(this)


    private var loadJob: Job? = null
    /**
     * Set from the response's refreshTime. With limit 3, steps at 1, 2 and 3 seconds raise count
     * to 3, and the fourth step reloads, so a refresh comes about limit plus one seconds after a
     * load.
     */
    internal var limit = 0
    private var count = 0
    internal var countJob: Job? = null
    var adView: ResourceAdView? = null
    var ad: OfflineAd? = null
    var adResponse: FloatAdsResponse? = null
    /** Hears whether the float ad view could show the ad. */
    var listener: AdEventListener? = null

    init {
        activity?.lifecycle?.addObserver(adObserver)
    }

    /**
     * Cancels the running timer step and any in-flight load; the offline ad in ad is left as it
     * is.
     */
    fun release() {
        activity?.lifecycle?.removeObserver(adObserver)
        adView = null
        countJob?.cancel()
        loadJob?.cancel()
        adResponse = null
    }

    fun load(reload: Boolean) {
        // adId is a fixed non-empty value, so this branch only matters if that value changes; it
        // routes to the same offline fallback as other failures.
        if (adId.isEmpty()) {
            activity?.let {
                it.lifecycleScope.launch(Dispatchers.Main) {
                    onAdOnlineFailedToLoad("adId is empty")
                }
            }
            return
        }
        // With no activity, nothing is launched and loadJob becomes null.
        loadJob = activity?.let {
            it.lifecycleScope.launch(Dispatchers.IO) {
                val token = AdSettings.accessToken()
                // The second argument to loadAds marks whether a 401 may retry. A stored token
                // gets one retry through a fresh login, while a token from a fresh login does not,
                // so repeated 401s end in failure instead of looping.
                if (token.isNullOrEmpty()) {
                    AdsUtil.login { response ->
                        if (response == null) {
                            onAdOnlineFailedToLoad("Login response null")
                        } else {
                            loadAds(response.accessToken, false, reload)
                        }
                    }
                } else {
                    loadAds(token, true, reload)
                }
            }
        }
    }

    private suspend fun loadAds(key: String, again: Boolean, reload: Boolean) {
        try {
            val ad = create2(adId)
            val style = iconStyle.value
            val res = ad.loadNativeAd("Bearer $key", adId, style)
            Log.i("TESSA", "loadAds: ${res.raw()}")
            if (res.code() == 200) {
                withContext(Dispatchers.Main) {
                    val response = res.body()
                    if (response == null) {
                        onAdOnlineFailedToLoad("Response null")
                        return@withContext
                    }
                    this@EcoFenmeNix.adResponse = response
                    // A reload updates the view already on screen without calling onAdLoaded
                    // again; if adView is null the new response is only stored.
                    if (reload) {
                        adView?.let {
                            it.floatAdsResponse = response
                            // The view now shows the online ad; its close button keeps working.
                            it.offlineAd = null
                            it.post {
                                it.bindOnlineAd(response)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback?.onAdLoaded(this@EcoFenmeNix)
                        }
                    }
                    // Resetting count and cancelling the old chain before plusCount keeps a single
                    // timer chain running after each successful load.
                    limit = response.refreshTime
                    count = 0
                    countJob?.cancel()
                    plusCount()
                }
            } else if (res.code() == 401) {
                if (again) {
                    AdsUtil.login { response ->
                        if (response == null) {
                            onAdOnlineFailedToLoad("Login response null")
                        } else {
                            loadAds(response.accessToken, false, reload)
                        }
                    }
                } else {
                    onAdOnlineFailedToLoad("Login failure")
                }
            } else {
                onAdOnlineFailedToLoad(
                    "Error code: ${res.code()}, ${res.errorBody()?.string() ?: ""}"
                )
            }
        } catch (e: Throwable) {
            // Any thrown error, network or parsing, goes to the offline fallback, with an empty
            // message when it has none.
            onAdOnlineFailedToLoad(e.message ?: "")
        }
    }

    /**
     * The error text is not passed on; if no offline ad is available or activity is null, no
     * callback fires.
     */
    private suspend fun onAdOnlineFailedToLoad(error: String) {
        withContext(Dispatchers.Main) {
            if (AdSettings.isOfflineAdAvailable()) {
                activity?.let {
                    AdSettings.loadOfflineAd(it, object : OfflineAdCallback() {
                        override fun onError(error: String) {
                        }

                        override fun onLoaded(offlineAd: OfflineAd) {
                            // The offline ad reports through the same onAdLoaded call as an online
                            // ad.
                            ad = offlineAd
                            callback?.onAdLoaded(this@EcoFenmeNix)
                        }
                    })
                }
            }
        }
    }

    // Counts one step per second and reloads the ad once the count reaches the response's limit.
    internal fun plusCount() {
        // The scope is not tied to the activity lifecycle, so release must cancel countJob. Each
        // step reassigns countJob, so that cancel stops the current step.
        countJob = CoroutineScope(Dispatchers.Main).launch {
            val time = 1.toDuration(DurationUnit.SECONDS)
            delay(time)
            if (isActive) {
                if (limit == count) {
                    count = 0
                    // The chain goes on only if this reload succeeds, because loadAds is what
                    // restarts plusCount.
                    load(true)
                } else {
                    count++
                    plusCount()
                }
            }
        }
    }
}
