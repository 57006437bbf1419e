package ecointerstitial

import ads.AdsUtil
import ads.callback.OfflineAdCallback
import ads.core.AdEventListener
import ads.core.AdHelper
import ads.core.AdSettings
import ads.model.AdData
import ads.model.OfflineAd
import ads.network.create2
import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The in-house interstitial: load() asks the ad server (an offline ad when that fails), show()
 * hands itself to EcoInterstitialAdActivity as a sticky event and starts it.
 * listener hears the load; adListener hears the show (shown, dismissed, failed to show);
 * redirectCallback is asked to open the paywall when the ad's "remove ads" is tapped.
 */
class EcoInterstitialAd {
    @JvmField
    var activity: Activity? = null
    @JvmField
    var adUnitId = ""
    @JvmField
    var listener: AdEventListener? = null
    @JvmField
    var adListener: AdEventListener? = null
    @JvmField
    var redirectCallback: AdHelper? = null
    private var onlineAd: AdData? = null
    private var offlineAd: OfflineAd? = null

    fun load(activity: Activity) {
        this.activity = activity
        if (adUnitId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch { reportFailure("adId is empty") }
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = AdSettings.accessToken()
            if (accessToken.isNullOrEmpty()) {
                AdsUtil.login { res ->
                    if (res != null) runAds(res.accessToken, false) else reportFailure("Login response null")
                }
            } else {
                runAds(accessToken, true)
            }
        }
    }

    private suspend fun runAds(accessToken: String, retry: Boolean) {
        try {
            val response = create2("").loadHtmlAdDefault("Bearer $accessToken", adUnitId)
            val body = response.body()
            when {
                response.code() == 200 && body != null -> {
                    onlineAd = body
                    withContext(Dispatchers.Main) { listener?.onAdLoaded(this@EcoInterstitialAd) }
                }
                response.code() == 401 && retry -> AdsUtil.login { res ->
                    if (res != null) runAds(res.accessToken, false) else reportFailure("Login response null")
                }
                else -> reportFailure("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            reportFailure(e.message ?: "")
        }
    }

    /** Falls back to an offline ad when one was fetched; otherwise the load fails. */
    private suspend fun reportFailure(message: String) {
        withContext(Dispatchers.Main) {
            val context = activity
            if (AdSettings.isOfflineAdAvailable() && context != null) {
                AdSettings.loadOfflineAd(context, object : OfflineAdCallback(17) {
                    override fun onError(error: String) {
                        listener?.onAdFailed(error)
                    }

                    override fun onLoaded(offlineAd: OfflineAd) {
                        this@EcoInterstitialAd.offlineAd = offlineAd
                        listener?.onAdLoaded(this@EcoInterstitialAd)
                    }
                })
            } else {
                listener?.onAdFailed(message)
            }
        }
    }

    fun show(activity: Activity) {
        val online = onlineAd
        val offline = offlineAd
        if (online == null && offline == null) {
            adListener?.onAdFailedToShow("No ads to display")
            return
        }
        if (online != null && !AdsUtil.isWebViewAvailable(activity)) {
            adListener?.onAdFailedToShow("Not support WebView")
            return
        }
        EventBus.getDefault().postSticky(this)
        val intent = Intent(activity, EcoInterstitialAdActivity::class.java)
        if (online != null) {
            intent.putExtra("data_res", Gson().toJson(online))
            intent.putExtra("EXTRA_IS_ONLINE", true)
        } else {
            intent.putExtra("data_offline", Gson().toJson(offline))
            intent.putExtra("EXTRA_IS_ONLINE", false)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.startActivity(intent)
    }
}
