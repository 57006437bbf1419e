package com.obrinex.ads.bannercollapsible

import adsdk.AdSettings
import adsdk.Dimens
import adsdk.Drawables
import adsdk.InfoAdsCallback
import adsdk.Layouts
import adsdk.ViewIds
import ads.callback.OfflineAdCallback
import ads.dialog.BottomSheetFragment
import app.ads.LoginAdsCoroutine
import ads.model.AdData
import ads.network.AdService
import ads.offline.OfflineAd
import ads.util.hide
import ads.util.loadImage
import ads.util.show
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
import app.ads.InfoDialogListener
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

    var activityRef: WeakReference<AppCompatActivity>? = null
    var adId: String = ""
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var container: ViewGroup? = null
    private var infoAdsCallback: InfoAdsCallback? = null
    var collapseFromTop = true
    var canLoad = true
    var maxCount = 0
    var currentCount = 0
    var offlineAd: OfflineAd? = null
    var adData: AdData? = null

    var originalBackground: Drawable? = null

    val expandLayout: View = inflate(context, Layouts.layout_collapsible_banner_ads_expand, null)
    private val webContainer: CollapseRoundedView = expandLayout.findViewById(ViewIds.containerWebView)
    private val closeButton: AppCompatImageView = expandLayout.findViewById(ViewIds.imgClose)
    val webView: WebView = expandLayout.findViewById(ViewIds.webViewBanner)

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        webView.apply {
            // The ad HTML needs JavaScript and DOM storage. File and content access stay off
            // because the page is loaded from a string.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false
        }
        addView(expandLayout)
    }

    private fun getActivity(): AppCompatActivity? = activityRef?.get()

    /**
     * Collapsed state: a 50sdp strip with no close button or rounding, and the container's first
     * background restored. Only the margin on the collapse side is reset, matching the one that
     * expandToHalfHeight sets.
     */
    fun restoreDefaultLayout() {
        layoutParams = layoutParams.apply {
            height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
        }

        webContainer.setRoundType(0)
        webContainer.background = null
        hide(closeButton)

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

        if (offlineAd != null) {
            hide(findViewById(ViewIds.layoutAdsOffline))
            show(findViewById(ViewIds.layoutAdsOffline2))
        }
        container?.post { updatePath() }
    }

    private fun updatePath() {
        requestLayout()
    }

    @SuppressLint("SetTextI18n")
    fun load(viewGroup: ViewGroup) {

        container = viewGroup

        // Captured only once. Later loads run after expandToHalfHeight has made the container
        // transparent, and reading it again would store that transparent state.
        if (originalBackground == null) {
            originalBackground = viewGroup.background
        }

        if (adId.isEmpty()) {
            // Failure handling must run on the main thread because it touches views.
            CoroutineScope(Dispatchers.Main).launch {
                onAdOnlineFailedToLoad("adId is empty")
            }
            return
        }

        // Only one request may be in flight. The flag is set back to true on every response and
        // error path in loadAds. The empty-adId check above returns before the flag is touched.
        if (!canLoad) return
        canLoad = false

        val loadAdAction: suspend () -> Unit = {
            val token = AdSettings.getAdId()
            if (token.isNullOrEmpty()) {
                loginAndLoad(viewGroup)
            } else {
                loadAds(token, viewGroup, true)
            }
        }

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
        LoginAdsCoroutine.login {
            loadAds(AdSettings.getAdId(), viewGroup, false)
        }
    }

    @SuppressLint("SetTextI18n")
    suspend fun onAdOnlineFailedToLoad(errorMessage: String) {
        // Callers may be on the IO dispatcher. The offline fallback touches views, so it switches
        // to Main. It is skipped when offline ads are disabled or the activity is gone.
        withContext(Dispatchers.Main) {
            if (AdSettings.isOfflineAdEnabled()) {
                getActivity()?.let { activity ->
                    AdSettings.loadOfflineAd(
                        activity,
                        object : OfflineAdCallback(17) {
                            override fun onError(error: String) {
                            }

                            override fun onSuccess(offlineAd: OfflineAd) {
                                showOfflineAd(offlineAd)
                            }
                        })
                }
            }
        }
    }

    private fun showOfflineAd(offlineAd: OfflineAd) {
        this.offlineAd = offlineAd
        val data = offlineAd.data
        // The container holds only this banner. Any earlier content is removed before it is added.
        container?.removeAllViews()
        container?.addView(this)
        container?.post {
            updatePath()
        }
        hide(webView)
        // Both offline layouts are filled in here. The compact one shows first, and
        // expandToHalfHeight later swaps in the full one.
        show(findViewById(ViewIds.layoutAdsOffline2))
        hide(findViewById(ViewIds.layoutAdsOffline))
        loadImage(findViewById(ViewIds.imgIcon2), data.icon, null)
        findViewById<AppCompatTextView>(ViewIds.txtTitle2).text = data.title
        findViewById<AppCompatTextView>(ViewIds.txtCTA2).text = data.cta
        findViewById<AppCompatTextView>(ViewIds.txtContent2).text = data.body
        AdSettings.setOfflineShown(true)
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
        findViewById<AppCompatTextView>(ViewIds.txtContent).text = data.body
        restoreDefaultLayout()
        // Starts collapsed, then expands after one second.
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
            val response: Response<AdData> = AdService.create("").loadHtmlAd("Bearer $token", adId)

            if (response.code() == 200) {
                canLoad = true
                withContext(Dispatchers.Main) {
                    val data = response.body()
                    if (data != null) {
                        adData = data

                        // The page reaches these methods through a JavaScript object named
                        // "android".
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
                                it.html()!!,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        hide(findViewById(ViewIds.layoutAdsOffline))
                        hide(findViewById(ViewIds.layoutAdsOffline2))
                        show(webView)
                        viewGroup.removeAllViews()

                        viewGroup.addView(this@EcoCollapsibleBannerAd)

                        // Must be cleared before restoreDefaultLayout. Otherwise that call would
                        // show the compact offline layout over the web ad.
                        offlineAd = null
                        restoreDefaultLayout()

                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            expandToHalfHeight()
                        }, 1000)

                        maxCount = data.count()
                        currentCount = INITIAL_VALUE
                        // Cancels any earlier countdown so that only one refresh chain runs after
                        // each successful load.
                        refreshJob?.cancel()
                        plusCount(viewGroup)
                    } else {
                        onAdOnlineFailedToLoad("Response null")
                    }
                }
            } else if (response.code() == 401) {
                canLoad = true
                // The first 401 logs in and retries with isGetNew = false. A second 401 then
                // reports failure instead of looping.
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

    fun plusCount(viewGroup: ViewGroup) {
        // Each call schedules a single one-second tick and then chains the next call, so
        // refreshJob always holds the live tick. With maxCount = 30, thirty ticks raise
        // currentCount from 0 to 30, and the 31st tick reloads, about 31 s after start. With
        // maxCount = 0, the reload happens on the first tick.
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

    fun setInfoAdsCallback(infoAdsCallback: InfoAdsCallback) {
        this.infoAdsCallback = infoAdsCallback
    }

    private fun limitHeight() {
        val decorView = getActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: null
        val fullScreenHeight = decorView?.height ?: 0
        layoutParams.also {
            // Shrinks back to 50sdp only when the current height exceeds half the content height
            // plus one pixel.
            if (it.height > ((fullScreenHeight / 2) + 1)) {
                it.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                layoutParams = it
            }
        }
    }

    private fun showInfoDialog() {
        val activity = getActivity() ?: return
        BottomSheetFragment().apply {
            this.listener = InfoDialogListener(this@EcoCollapsibleBannerAd)
        }.also {
            it.show(activity.supportFragmentManager, it.tag)
        }
    }

    private fun expandToHalfHeight() {
        if (offlineAd != null) {
            show(findViewById(ViewIds.layoutAdsOffline))
            hide(findViewById(ViewIds.layoutAdsOffline2))
        } else {
            hide(findViewById(ViewIds.layoutAdsOffline))
            hide(findViewById(ViewIds.layoutAdsOffline2))
        }

        // Height is half the activity content area, e.g. 1800 px gives 900 px. With no live
        // activity this yields 0.
        val decorView = getActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: null
        val fullScreenHeight = decorView?.height ?: 0

        layoutParams = layoutParams.apply {
            height = (fullScreenHeight * 0.5).toInt()
        }
        show(closeButton)

        (webContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (collapseFromTop) {
                webContainer.setRoundType(1)
                webContainer.setBackgroundResource(Drawables.bg_radius_top_collapse)
                topMargin = resources.getDimensionPixelSize(Dimens.dimens_17dp)
            } else {
                webContainer.setRoundType(2)
                webContainer.setBackgroundResource(Drawables.bg_radius_bottom_collapse)
                bottomMargin = resources.getDimensionPixelSize(Dimens.dimens_17dp)
            }

        }.also {
            webContainer.layoutParams = it
        }
        requestLayout()
        // Transparent so the area outside the rounded web container does not show the host
        // background. restoreDefaultLayout restores it.
        container?.setBackgroundColor(Color.TRANSPARENT)
    }

    class AdsJsInterface(val context: Context, val callback: InfoAdsCallback?) {

        /**
         * JavaScript interface methods run on a WebView background thread. Each callback is posted
         * to the main looper so the host receives it on the UI thread.
         */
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
