/*
 * A FrameLayout that requests an HTML ad with a bearer token, shows it in a WebView, and falls
 * back to an offline ad built from image and text views when the request fails. load blocks
 * overlapping requests through canLoad and runs the request in a coroutine. loadAds then moves to
 * the main thread to put this view into the caller's container, collapse it to 50sdp and expand it
 * to half the content height one second later. After a successful load, plusCount ticks once a
 * second until currentCount reaches the server's refreshInterval and then calls load again.
 * restoreDefaultLayout and expandToHalfHeight switch between the collapsed and expanded states and
 * also swap the two offline layouts.
 */
package com.obrinex.ads.bannercollapsible

import ads.AdsUtil
import ads.core.AdHelper
import ads.core.AdSettings
import com.obrinex.ads.R.dimen as Dimens
import com.obrinex.ads.R.drawable as Drawables
import com.obrinex.ads.R.layout as Layouts
import com.obrinex.ads.R.id as ViewIds
import ads.callback.OfflineAdCallback
import ads.dialog.InfoAdsDialog
import app.ads.ActionRunnable
import app.ads.LoginAdsCoroutine
import ads.model.AdData
import ads.network.create2
import ads.model.OfflineAd
import app.ui.close.setGone
import app.ui.close.setVisible
import ui.image.loadImage
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.DefaultPosterChromeClient
import app.ads.EmptyWebViewClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
class EcoCollapsibleBannerAd constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Held weakly, so getActivity can return null. In that case info dialogs and the offline
     * fallback are skipped, and the half-height measure uses a content height of 0.
     */
    @JvmField
    var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * While this is empty, load skips the network and goes straight to the offline fallback.
     */
    @JvmField
    var adId: String = ""
    /**
     * Holds the request coroutine started by load; the lifecycle listener cancels it on destroy.
     */
    var loadJob: Job? = null
    /**
     * Holds the current one-second countdown tick; cancelling it stops the refresh chain.
     */
    var refreshJob: Job? = null
    var container: ViewGroup? = null
    private var infoAdsCallback: AdHelper? = null
    /**
     * Selects which side gets the 17dp margin and the rounded background when the banner expands.
     */
    @JvmField
    var collapseFromTop = true
    /**
     * Cleared when a request starts and set back in every branch of loadAds, so calls to load made
     * during a request are dropped.
     */
    var canLoad = true
    /**
     * Refresh period in ticks, taken from refreshInterval. With 30, the checks see currentCount 0
     * through 30, so load runs again after about 31 seconds.
     */
    var maxCount = 0
    var currentCount = 0
    /**
     * Non-null while the offline ad is shown; the layout methods use it to choose which offline
     * layout is visible.
     */
    var offlineAd: OfflineAd? = null
    var adData: AdData? = null

    /**
     * Taken from the container on the first load only; restoreDefaultLayout puts it back after
     * expandToHalfHeight made the container transparent.
     */
    var originalBackground: Drawable? = null

    /**
     * Inflated without a parent and added in init; the three views below are looked up in it, so
     * its layout must contain those ids.
     */
    val expandLayout: View = inflate(context, Layouts.layout_collapsible_banner_ads_expand, null)
    private val webContainer: CollapseRoundedView = expandLayout.findViewById(ViewIds.containerWebView)
    val closeButton: AppCompatImageView = expandLayout.findViewById(ViewIds.imgClose)
    val webView: WebView = expandLayout.findViewById(ViewIds.webViewBanner)

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        // JavaScript is needed for the ad page and its "android" bridge; file and content access
        // stay off.
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false
        }
        addView(expandLayout)
    }

    fun getActivity(): AppCompatActivity? = activityRef?.get()

    /**
     * Collapsed state: 50sdp height, no rounding, close button hidden, margin zeroed on the
     * collapse side. Both callers add this view to the container first, which gives it the
     * layoutParams resized here.
     */
    fun restoreDefaultLayout() {
        layoutParams = layoutParams.apply {
            height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
        }

        webContainer.roundType = CollapseRoundedView.ROUND_NONE
        webContainer.background = null
        closeButton.setGone()

        (webContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (collapseFromTop) {
                topMargin = INITIAL_VALUE
            } else {
                bottomMargin = INITIAL_VALUE
            }
        }.also {
            webContainer.layoutParams = it
        }

        requestLayout()
        container?.background = originalBackground

        // With an offline ad, the collapsed state shows the compact layoutAdsOffline2 instead of
        // the full layout.
        if (offlineAd != null) {
            findViewById<View>(ViewIds.layoutAdsOffline).setGone()
            findViewById<View>(ViewIds.layoutAdsOffline2).setVisible()
        }
        // Posted so the extra layout pass runs after the container has handled the changes above.
        container?.post { updatePath() }
    }

    private fun updatePath() {
        requestLayout()
    }

    @SuppressLint("SetTextI18n")
    fun load(viewGroup: ViewGroup) {

        // Kept for the refresh countdown, the offline fallback and restoring the background.
        container = viewGroup

        if (originalBackground == null) {
            originalBackground = viewGroup.background
        }

        // canLoad is left untouched here, so a later call with an id can still load.
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                onAdOnlineFailedToLoad("adId is empty")
            }
            return
        }

        if (!canLoad) return
        canLoad = false

        // Without a stored token, the request goes through AdsUtil.login. Otherwise loadAds runs
        // with isGetNew true, which lets a 401 trigger a login.
        val loadAdAction: suspend () -> Unit = {
            val token = AdSettings.accessToken()
            if (token.isNullOrEmpty()) {
                loginAndLoad(viewGroup)
            } else {
                loadAds(token, viewGroup, true)
            }
        }

        // With an activity context, the job is tied to its lifecycleScope and ends with it; any
        // other context gets an unscoped coroutine.
        context?.let { context ->
            loadJob = if (context is AppCompatActivity) {
                context.lifecycleScope.launch(Dispatchers.IO) {
                    loadAdAction()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch { loadAdAction() }
            }
        }
    }

    // Logs in again and retries the request once with the new token.
    private suspend fun loginAndLoad(viewGroup: ViewGroup) {
        AdsUtil.login(LoginAdsCoroutine(this, viewGroup))
    }

    @SuppressLint("SetTextI18n")
    suspend fun onAdOnlineFailedToLoad(errorMessage: String) {
        // Runs on the main thread and shows nothing unless an offline ad is available and the
        // activity is still alive; errors from the offline load leave the view as it is.
        withContext(Dispatchers.Main) {
            if (AdSettings.isOfflineAdAvailable()) {
                getActivity()?.let { activity ->
                    AdSettings.loadOfflineAd(
                        activity,
                        object : OfflineAdCallback(17) {
                            override fun onError(error: String) {
                            }

                            override fun onLoaded(offlineAd: OfflineAd) {
                                showOfflineAd(offlineAd)
                            }
                        })
                }
            }
        }
    }

    /**
     * Replaces the container's content with this view, hides the WebView and fills both the
     * compact (…2) and full offline layouts with the same data. Info icons shrink the banner
     * through limitHeight, back taps collapse it, and text taps open the info dialog. It then
     * follows the online path: collapse, then expand after one second.
     */
    private fun showOfflineAd(offlineAd: OfflineAd) {
        this.offlineAd = offlineAd
        val data = offlineAd.content
        container?.removeAllViews()
        container?.addView(this)
        container?.post {
            updatePath()
        }
        webView.setGone()
        findViewById<View>(ViewIds.layoutAdsOffline2).setVisible()
        findViewById<View>(ViewIds.layoutAdsOffline).setGone()
        loadImage(findViewById(ViewIds.imgIcon2), data.icon, null)
        findViewById<AppCompatTextView>(ViewIds.txtTitle2).text = data.title
        findViewById<AppCompatTextView>(ViewIds.txtCTA2).text = data.cta
        findViewById<AppCompatTextView>(ViewIds.txtContent2).text = data.description
        AdSettings.offlineShown = true
        findViewById<RelativeLayout>(ViewIds.layoutAdsOffline2).setOnClickListener {
            showInfoDialog()
        }
        findViewById<ConstraintLayout>(ViewIds.layoutAdsOffline).setOnClickListener {
            restoreDefaultLayout()
        }
        findViewById<AppCompatImageView>(ViewIds.imgInfo2).setOnClickListener {
            limitHeight()
        }
        findViewById<AppCompatImageView>(ViewIds.imgBackInfo2).setOnClickListener {
            restoreDefaultLayout()
        }
        findViewById<AppCompatTextView>(ViewIds.txtRemoveAds2).setOnClickListener {
            showInfoDialog()
        }
        findViewById<AppCompatTextView>(ViewIds.txtWhyAds2).setOnClickListener {
            showInfoDialog()
        }

        loadImage(findViewById(ViewIds.imgBanner), data.banner, null)
        loadImage(findViewById(ViewIds.imgIcon), data.icon, null)
        findViewById<AppCompatTextView>(ViewIds.txtTitle).text = data.title
        findViewById<AppCompatTextView>(ViewIds.txtCTA).text = data.cta
        findViewById<AppCompatTextView>(ViewIds.txtContent).text = data.description
        // Must come after addView above, since it resizes the layoutParams the container assigns.
        restoreDefaultLayout()
        android.os.Handler(Looper.getMainLooper()).postDelayed({ expandToHalfHeight() }, 1000)
        findViewById<AppCompatTextView>(ViewIds.txtCTA).setOnClickListener {
            showInfoDialog()
        }
        findViewById<AppCompatImageView>(ViewIds.imgInfo).setOnClickListener {
            limitHeight()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    suspend fun loadAds(token: String?, viewGroup: ViewGroup, isGetNew: Boolean) {
        try {
            val response: Response<AdData> = create2("").loadHtmlAdDefault("Bearer $token", adId)

            if (response.code() == 200) {
                canLoad = true
                withContext(Dispatchers.Main) {
                    val data = response.body()
                    if (data != null) {
                        adData = data

                        // The page reaches this bridge as window.android. It captures
                        // infoAdsCallback as it is now, so setInfoAdsCallback must run before load
                        // for page buttons to reach it.
                        webView.addJavascriptInterface(
                            AdsJsInterface(context, infoAdsCallback),
                            "android"
                        )
                        if (adData != null) {
                            webView.webChromeClient = DefaultPosterChromeClient()
                        }
                        webView.webViewClient = EmptyWebViewClient()
                        adData?.let {
                            webView.loadDataWithBaseURL(
                                null,
                                it.html,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        findViewById<View>(ViewIds.layoutAdsOffline).setGone()
                        findViewById<View>(ViewIds.layoutAdsOffline2).setGone()
                        webView.setVisible()
                        // Clears whatever the group held before, such as a previous ad.
                        viewGroup.removeAllViews()

                        viewGroup.addView(this@EcoCollapsibleBannerAd)

                        // Cleared before restoreDefaultLayout so the offline layouts are not shown
                        // again.
                        offlineAd = null
                        restoreDefaultLayout()

                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            expandToHalfHeight()
                        }, 1000)

                        // Restarts the countdown and cancels any earlier tick, so only one chain
                        // runs.
                        maxCount = data.refreshInterval
                        currentCount = INITIAL_VALUE
                        refreshJob?.cancel()
                        plusCount(viewGroup)
                    } else {
                        onAdOnlineFailedToLoad("Response null")
                    }
                }
            } else if (response.code() == 401) {
                canLoad = true
                if (isGetNew) {
                    loginAndLoad(viewGroup)
                } else {
                    onAdOnlineFailedToLoad("Login failure")
                }
            } else {
                canLoad = true
                onAdOnlineFailedToLoad("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            canLoad = true
            onAdOnlineFailedToLoad(e.message ?: "")
        }
    }

    /**
     * Each tick waits one second, then either counts up and schedules the next tick or resets and
     * calls load. Each tick replaces refreshJob, so cancelling it stops the whole chain.
     */
    fun plusCount(viewGroup: ViewGroup) {
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (isActive) {
                if (maxCount == currentCount) {
                    currentCount = INITIAL_VALUE
                    load(viewGroup)
                } else {
                    currentCount++
                    plusCount(viewGroup)
                }
            }
        }
    }

    fun setInfoAdsCallback(infoAdsCallback: AdHelper) {
        this.infoAdsCallback = infoAdsCallback
    }

    /**
     * Shrinks the height only; margins, rounding and the close button stay as expanded. For
     * example, with a content height of 1600 the limit is 799, so the expanded 800 collapses to
     * 50sdp.
     */
    private fun limitHeight() {
        val decorView = getActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: null
        val fullScreenHeight = decorView?.height ?: 0
        layoutParams.also {
            // Shrinks back to 50sdp only when the current height exceeds half the content height
            // minus one pixel, so the half height that expandToHalfHeight sets collapses.
            if (it.height > ((fullScreenHeight / 2) - 1)) {
                it.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                layoutParams = it
            }
        }
    }

    /**
     * Does nothing once the activity is gone; the dialog gets the callback set at the time it
     * opens.
     */
    private fun showInfoDialog() {
        val activity = getActivity() ?: return
        InfoAdsDialog(activity).apply {
            this.ecoInfoAdsCallback = infoAdsCallback
        }.also {
            it.show()
        }
    }

    /**
     * Sets the height to half the content view's height, for example 1600 to 800. It shows the
     * close button, applies the rounding and background for the collapse side with a 17dp margin,
     * and clears the container's background.
     */
    private fun expandToHalfHeight() {
        // The full offline layout is shown only in the expanded state.
        if (offlineAd != null) {
            findViewById<View>(ViewIds.layoutAdsOffline).setVisible()
            findViewById<View>(ViewIds.layoutAdsOffline2).setGone()
        } else {
            findViewById<View>(ViewIds.layoutAdsOffline).setGone()
            findViewById<View>(ViewIds.layoutAdsOffline2).setGone()
        }

        val decorView = getActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: null
        val fullScreenHeight = decorView?.height ?: 0

        layoutParams = layoutParams.apply {
            height = (fullScreenHeight * 0.5).toInt()
        }
        closeButton.setVisible()

        (webContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (collapseFromTop) {
                webContainer.roundType = 1
                webContainer.setBackgroundResource(Drawables.bg_radius_top_collapse)
                topMargin = resources.getDimensionPixelSize(Dimens.dimens_17dp)
            } else {
                webContainer.roundType = 2
                webContainer.setBackgroundResource(Drawables.bg_radius_bottom_collapse)
                bottomMargin = resources.getDimensionPixelSize(Dimens.dimens_17dp)
            }

        }.also {
            webContainer.layoutParams = it
        }
        requestLayout()
        container?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * WebView calls these methods off the main thread, so each method that acts posts its work to
     * the main looper before touching the callback.
     */
    class AdsJsInterface(@JvmField val context: Context, val callback: AdHelper?) {

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                callback?.onRemoveAds()
            }
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                callback?.onInstallButtonClick(googlePlayLink)
                ActionRunnable(0, this, googlePlayLink).run()
            }
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                callback?.onAboutAds()
            }
        }
    }

}
