package com.obrinex.ads.banner

import ads.AdsUtil
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import banner.AdClickListener
import banner.DialogClickListener
import banner.LoginAndLoadAdsCoroutine
import banner.VideoPosterChromeClient
import callback.FullScreenAdCallback
import core.AdEventListener
import core.AdHelper
import core.AdSettings
import core.LayoutIds
import core.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import model.AdData
import model.AdInfo
import network.createAdApi
import offline.OfflineAd
import utils.ViewVisibility
import utils.loadImage

@SuppressLint("SetJavaScriptEnabled")
class EcoBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    internal val webView: WebView
    private var view: View
    private var adData: AdData? = null
    private var adId = ""
    private var canLoad = true

    private var infoAdsCallback: AdHelper? = null
    private var adListener: AdEventListener? = null
    internal var plusCountJob: Job? = null
    internal var loadJob: Job? = null

    internal var refreshCount = ZERO
    private var currentCount = ZERO

    internal var adContainer: ViewGroup? = null

    class AdsJsInterface(
        val context: Context,
        val infoCallback: AdHelper?,
        val adsListener: AdEventListener?
    ) {
        @JavascriptInterface
        fun onInfoButtonClick() {

        }

        @JavascriptInterface
        fun onCloseButtonClick() {

        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post(
                AboutAdsTask(this)
            )
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("BannerAd", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post(InstallTask(this, googlePlayLink))
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post(RemoveAdsTask(this))
        }
    }

    fun getView(): View = view

    fun setView(view: View) {
        this.view = view
    }

    fun setInfoAdsCallback(infoAdsCallback: AdHelper) {
        this.infoAdsCallback = infoAdsCallback
    }

    init {
        view = inflate(context, LayoutIds.layout_banner_ads, null)
        webView = view.findViewById(ViewIds.viewBanner)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccess = false
        addView(view)
    }

    fun load(viewGroup: ViewGroup) {
        adContainer = viewGroup
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                onAdOnlineFailedToLoad("adId is empty")
            }
            return
        }

        if (!canLoad) {
            return
        }


        canLoad = false

        // Without a stored token, log in first; the login continues with loading the ad.
        val closure = suspend {
            val token = AdSettings.currentAdId()
            if (token == null || token.isEmpty()) {
                AdsUtil.login(LoginAndLoadAdsCoroutine(this, viewGroup, null))
            } else {
                loadAds(token, viewGroup, true)
            }
        }

        getContext()?.let { context ->
            loadJob = if (context is AppCompatActivity) {
                context.lifecycleScope.launch(Dispatchers.IO) {
                    closure()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    closure()
                }
            }
        }


    }

    private suspend fun loadAds(token: String, viewGroup: ViewGroup, first: Boolean) {
        try {
            val response = createAdApi("").loadHtmlAdDefault(
                "Bearer $token", adId
            )
            when (response.raw().code) {
                200 -> {
                    canLoad = true
                    withContext(Dispatchers.Main) {
                        val body = response.body()
                        if (body != null) {
                            adData = body
                            val layoutParams = webView.layoutParams
                            layoutParams.height = viewGroup.height
                            webView.layoutParams = layoutParams
                            webView.addJavascriptInterface(
                                AdsJsInterface(context, infoAdsCallback, adListener), "android"
                            )
                            if (adData != null) {
                                webView.webChromeClient = VideoPosterChromeClient()
                            }
                            adData?.let {
                                webView.loadDataWithBaseURL(
                                    null, it.html()!!, "text/html", "utf-8", null
                                )
                            }
                            ViewVisibility.hide(view.findViewById(ViewIds.layoutAdsOffline))
                            ViewVisibility.show(webView)
                            viewGroup.removeAllViews()
                            viewGroup.addView(this@EcoBannerAdView)
                            adListener?.onAdLoaded()
                            refreshCount = body.refreshInterval()
                            currentCount = 0
                            plusCountJob?.cancel()
                            plusCount(viewGroup)
                        } else {
                            onAdOnlineFailedToLoad("Response null")
                        }
                    }
                }

                401 -> {
                    canLoad = true
                    // Retry once with a fresh login.
                    if (first) {
                        AdsUtil.login(LoginAndLoadAdsCoroutine(this, viewGroup, null))
                    } else {
                        onAdOnlineFailedToLoad("Login failure")
                    }
                }

                else -> {
                    canLoad = true
                    onAdOnlineFailedToLoad("Error code: ${response.raw().code}, ${response.errorBody()?.string() ?: ""}")
                }
            }
        } catch (e: Throwable) {
            canLoad = true
            onAdOnlineFailedToLoad(e.message.orEmpty())
        }
    }

    suspend fun onAdOnlineFailedToLoad(message: String) {
        withContext(Dispatchers.Main) {
            if (AdSettings.isOfflineAdAvailable()) {
                val context = context
                if (context != null) {
                    AdSettings.showOfflineAd(context, object : FullScreenAdCallback() {
                        override fun onError(error: String) {
                            adListener?.onAdFailed(error)
                        }

                        override fun onAdLoaded(ad: OfflineAd) {
                            val adInfo: AdInfo = ad.info
                            val title = adInfo.title()
                            val content = adInfo.content()
                            val icon = adInfo.icon()
                            val cta = adInfo.cta()
                            ViewVisibility.hide(webView)
                            ViewVisibility.show(view.findViewById(ViewIds.layoutAdsOffline))
                            view.findViewById<RelativeLayout>(ViewIds.layoutAdsOffline)
                                .setOnClickListener(AdClickListener(this@EcoBannerAdView, ad))
                            view.findViewById<ImageView>(ViewIds.imgIcon)
                                .loadImage(icon, null)
                            view.findViewById<AppCompatTextView>(ViewIds.txtTitle).text =
                                title
                            view.findViewById<AppCompatTextView>(ViewIds.txtCTA).text = cta
                            view.findViewById<AppCompatTextView>(ViewIds.txtContent).text =
                                content
                            adContainer?.removeAllViews()
                            adContainer?.addView(this@EcoBannerAdView)
                            adListener?.onAdLoaded()
                            AdSettings.setAdFree(true)
                            view.findViewById<AppCompatImageView>(ViewIds.imgInfo)
                                .setOnClickListener(InfoClickListener(this@EcoBannerAdView))
                            view.findViewById<AppCompatImageView>(ViewIds.imgBackInfo)
                                .setOnClickListener(BackInfoClickListener(this@EcoBannerAdView))
                            view.findViewById<AppCompatTextView>(ViewIds.txtRemoveAds)
                                .setOnClickListener(RemoveAdsClickListener(this@EcoBannerAdView))
                            view.findViewById<AppCompatTextView>(ViewIds.txtWhyAds)
                                .setOnClickListener(DialogClickListener(this@EcoBannerAdView))
                        }
                    })
                }
            } else {
                adListener?.onAdFailed(message)
            }
        }
    }

    // Counts seconds and reloads the ad once the refresh interval is reached.
    fun plusCount(viewGroup: ViewGroup) {
        plusCountJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)
            if (isActive) {
                if (refreshCount == currentCount) {
                    currentCount = ZERO
                    load(viewGroup)
                } else {
                    currentCount++
                    plusCount(viewGroup)
                }
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
