package fenmenix

import ads.AdsUtil
import ads.model.OfflineAd
import ads.network.create2
import ads.response.FloatAdsResponse
import ads.settings.AdSettings
import ads.style.AdSize
import ads.style.IconStyle
import ads.style.LayoutSize
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ads.FullScreenAdCallback
import app.base.AbstractUtility
import com.obrinex.ads.fenmenix.view.ResourceAdView
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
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
    val callback: MainActivity.FenmeNixListener?
) {
    private val adId = "104"
    private val enabled = true
    private val minWidth: Int? = null
    private val minHeight: Int? = null
    private val maxWidth: Int? = null
    private val maxHeight: Int? = null
    private val paddingStart: Int? = null
    private val paddingEnd: Int? = null
    private val cornerRadius: Int? = null
    private val adSize: AdSize = AdSize.SIZE_5
    private val layout: LayoutSize = LayoutSize.SIZE_1
    private val iconStyle = IconStyle.ICON_HEADLINE


    private val adObserver = FenmeNixObserver(this)


    private var loadJob: Job? = null
    private var limit = 0
    private var count = 0
    private var countJob: Job? = null
    var adView: ResourceAdView? = null
    var ad: OfflineAd? = null
    var adResponse: FloatAdsResponse? = null

    init {
        activity?.lifecycle?.addObserver(adObserver)
    }

    /**
     * Cancelling both jobs stops any pending reload after teardown.
     */
    fun release() {
        activity?.lifecycle?.removeObserver(adObserver)
        adView = null
        countJob?.cancel()
        loadJob?.cancel()
        adResponse = null
    }

    fun load(reload: Boolean) {
        if (adId.isEmpty()) {
            activity?.let {
                AbstractUtility.scopeOf(it).launch(Dispatchers.Main) {
                    onAdOnlineFailedToLoad("adId is empty")
                }
            }
            return
        }
        loadJob = activity?.let {
            AbstractUtility.scopeOf(it).launch(Dispatchers.IO) {
                val token = AdSettings.onlineAdId()
                if (token.isNullOrEmpty()) {
                    AdsUtil.login { response ->
                        if (response == null) {
                            onAdOnlineFailedToLoad("Login response null")
                        } else {
                            loadAds(response.token(), false, reload)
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
                // Switch to Main because the view, the callback and the timer state are touched
                // here.
                withContext(Dispatchers.Main) {
                    val response = res.body()
                    if (response == null) {
                        onAdOnlineFailedToLoad("Response null")
                        return@withContext
                    }
                    this@EcoFenmeNix.adResponse = response
                    // A reload updates the existing view in place instead of notifying the
                    // callback. post queues the refresh on the view's UI thread.
                    if (reload) {
                        adView?.let {
                            it.floatAdsResponse = response
                            it.onDismiss = null
                            it.post {
                                it.onRecordAdLoaded(response)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback?.onAdLoaded(this@EcoFenmeNix)
                        }
                    }
                    limit = response.refreshTime()
                    count = 0
                    // Cancel any running timer before starting a new one, so only one tick chain
                    // runs after each successful load.
                    countJob?.cancel()
                    plusCount()
                }
            } else if (res.code() == 401) {
                // again is true only when a stored token was used. A 401 then triggers one login
                // and a retry with again = false, so there is at most one retry.
                if (again) {
                    AdsUtil.login { response ->
                        if (response == null) {
                            onAdOnlineFailedToLoad("Login response null")
                        } else {
                            loadAds(response.token(), false, reload)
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
            // Any exception, including network errors, takes the same fallback path.
            onAdOnlineFailedToLoad(e.message ?: "")
        }
    }

    /**
     * Every online failure falls back to an offline ad when AdSettings allows it. The error text
     * is not used here, and a failed offline ad is ignored.
     */
    private suspend fun onAdOnlineFailedToLoad(error: String) {
        withContext(Dispatchers.Main) {
            if (AdSettings.isEnabled()) {
                activity?.let {
                    AdSettings.showAd(it, object : FullScreenAdCallback() {
                        override fun onAdFailed(error: String) {
                        }

                        override fun onAdLoaded(offlineAd: OfflineAd) {
                            ad = offlineAd
                            callback?.onAdLoaded(this@EcoFenmeNix)
                        }
                    })
                }
            }
        }
    }

    // Counts one step per second and reloads the ad once the count reaches the response's limit.
    private fun plusCount() {
        // This scope is not tied to the activity, so the chain keeps running until release()
        // cancels countJob.
        countJob = CoroutineScope(Dispatchers.Main).launch {
            val time = 1.toDuration(DurationUnit.SECONDS)
            delay(time)
            if (isActive) {
                // Reload fires one tick after count reaches limit, so a refresh comes about limit
                // + 1 seconds after a load. For example, with limit 3 the count goes 0→1→2→3, then
                // the fourth tick reloads.
                if (limit == count) {
                    count = 0
                    load(true)
                } else {
                    count++
                    plusCount()
                }
            }
        }
    }
}
