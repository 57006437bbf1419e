/*
 * Loads, caches and shows interstitials from two sources, Google Mobile Ads and Eco, keyed by ad
 * unit id. Load callbacks fill loadedAds and ecoAds. Show callbacks clear them, toggle showing,
 * dismiss the cover dialog and record the last show time. showAd checks that time and a purchase
 * flag, puts up a transparent full-screen cover, then runs InterstitialShowTask on the main
 * thread.
 */
package app.interstitial

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import app.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.DeviceInfo
import app.ui.widget.ContextDialog
import ecointerstitial.EcoInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.consent.AppPrefs

class InterstitialManager(private val context: Context) {

    /**
     * A null value and a missing key both mean no ad is ready for that unit, since callbacks write
     * null after a failure or a show.
     */
    @JvmField
    val loadedAds = mutableMapOf<String, InterstitialAd?>()
    @JvmField
    val ecoAds = mutableMapOf<String, EcoInterstitialAd?>()
    var showing = false
    var dialog: ContextDialog? = null

    fun loadAd(adUnitId: String) {
        // Returns early while an ad is cached, so repeated calls don't replace a ready ad.
        if (loadedAds[adUnitId] != null) return

        val adRequest = AdRequest.Builder().build()
        val callback = InterstitialLoadCallback(this, adUnitId)

        InterstitialAd.load(context, adUnitId, adRequest, callback)
    }

    fun showAd(
        adUnitId: String,
        ecoAdUnitId: String,
        activity: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val currentTime = System.currentTimeMillis()
        val lastTime = AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0)
        var timeShowAds = DeviceInfo.getRemoteConfig().getLong("time_show_inter")
        // The remote value is read as seconds: 30 requires 30,000 ms since the last show, and 0
        // falls back to 10000.
        if (timeShowAds == 0L) timeShowAds = 10000

        // With no stored time, lastTime is 0, so the first call passes the gap check; a purchase
        // blocks every show.
        if (currentTime - lastTime < 1000 * timeShowAds || AppPrefs.preference.getBoolean("IS_PURCHASE", false)) {
            callback?.invoke(false)
            return
        }

        // The cover dialog appears only when the activity is alive and either source has an ad,
        // yet the show task below runs whenever the gate above passes.
        if (!activity.isFinishing && !activity.isDestroyed && (loadedAds[adUnitId] != null || ecoAds[ecoAdUnitId] != null)) {
            val coverDialog = ContextDialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_cover_inter_ads)
                window?.setLayout(MATCH_PARENT, MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
            }
            dialog = coverDialog
            coverDialog.show()
        }

        val showTask = InterstitialShowTask(this, adUnitId, ecoAdUnitId, activity, callback, false)
        CoroutineScope(Dispatchers.IO).launch {
            delay(0L)
            withContext(Dispatchers.Main) {
                showTask()
            }
        }
    }

    fun dismissDialog() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadEcoAd(activity: Activity, adUnitId: String) {
        // Load EcoAds placement
        if (ecoAds[adUnitId] != null) return
        val interAd = EcoInterstitialAd()
        interAd.activity = activity
        interAd.adUnitId = adUnitId
        interAd.listener = EcoInterstitialLoadCallback(this@InterstitialManager, adUnitId)
        interAd.load(activity)

    }
}
