/*
 * Shows a banner ad inside a caller's container. The ad HTML comes from the ad service with a
 * bearer token and is drawn in a JavaScript-enabled WebView, and a native offline ad layout is
 * shown instead when the online request fails. load saves the container, blocks overlapping
 * requests with canLoad, and runs the token check and fetch on an IO coroutine. loadAds then
 * switches to the main thread to swap the view into the container. A successful load starts
 * plusCount, a one-second ticking coroutine that calls load again once the server's refresh
 * interval has passed.
 */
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
import banner.loginAndLoadAds
import banner.VideoPosterChromeClient
import ads.callback.OfflineAdCallback
import ads.core.AdEventListener
import ads.core.AdHelper
import ads.core.AdSettings
import ads.util.LinkOpener
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.ads.R.layout as LayoutIds
import com.obrinex.ads.R.id as ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import ads.model.AdData
import ads.model.AdInfo
import ads.network.create2
import ads.model.OfflineAd
import ui.image.loadImage

@SuppressLint("SetJavaScriptEnabled")
class EcoBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * WebView taken from the inflated layout; EcoBannerAdViewObserver destroys it when the
     * lifecycle owner is destroyed.
     */
    internal val webView: WebView
    private var view: View
    private var adData: AdData? = null
    @JvmField
    var adUnitId = ""
    /**
     * Cleared when a request starts and set back to true on every outcome of loadAds, so a second
     * load call during a request returns without doing anything.
     */
    internal var canLoad = true

    private var infoAdsCallback: AdHelper? = null
    @JvmField
    var listener: AdEventListener? = null
    /**
     * Holds only the latest tick of the refresh countdown; each tick launches the next and
     * replaces this reference, so cancelling it stops the chain.
     */
    internal var plusCountJob: Job? = null
    internal var loadJob: Job? = null

    /**
     * Seconds between refreshes, taken from the last successful response; it stays 0 until one
     * arrives, and the observer checks this before restarting the countdown.
     */
    internal var refreshCount = ZERO
    private var currentCount = ZERO

    /**
     * Saved by load so the offline fallback and the observer can place the view or restart the
     * countdown without being given a container.
     */
    internal var adContainer: ViewGroup? = null

    /**
     * Exposed to the page's JavaScript as the object "android"; WebView calls these methods off
     * the main thread, so the ones that touch callbacks or open links post to the main looper
     * first.
     */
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
                { infoCallback?.onAboutAds() }
            )
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("BannerAd", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post { LinkOpener.openLink(context, googlePlayLink) }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post { infoCallback?.onRemoveAds() }
        }
    }

    fun getView(): View = view

    fun setView(view: View) {
        this.view = view
    }

    fun setInfoAdsCallback(infoAdsCallback: AdHelper) {
        this.infoAdsCallback = infoAdsCallback
    }

    /**
     * Inflates the banner layout with no parent and adds it as this frame's child; file and
     * content access are off, while JavaScript and DOM storage stay on for the ad HTML.
     */
    init {
        view = inflate(context, LayoutIds.layout_banner_ads, null)
        webView = view.findViewById(ViewIds.viewBanner)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccess = false
        addView(view)
    }

    /**
     * Entry point for both the first display and every refresh; the container is saved even when
     * loading is skipped.
     */
    fun load(viewGroup: ViewGroup) {
        adContainer = viewGroup
        // An empty unit id skips the network and goes straight to the failure path, which may
        // still show an offline ad.
        if (adUnitId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                onAdOnlineFailedToLoad("adId is empty")
            }
            return
        }

        // Drops the call while a request is in flight.
        if (!canLoad) {
            return
        }


        canLoad = false

        // Without a stored token, log in first; the login continues with loading the ad.
        val closure = suspend {
            val token = AdSettings.accessToken()
            if (token == null || token.isEmpty()) {
                AdsUtil.login { loginAndLoadAds(this, viewGroup, it) }
            } else {
                loadAds(token, viewGroup, true)
            }
        }

        // Inside an AppCompatActivity the request is tied to the activity's lifecycle scope;
        // otherwise it runs in an unscoped IO coroutine. loadJob keeps either one so the observer
        // can cancel it.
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

    /**
     * Requests the ad HTML for adUnitId with the token and branches on the HTTP status; first is
     * true on the initial try and allows one re-login after a 401.
     */
    internal suspend fun loadAds(token: String, viewGroup: ViewGroup, first: Boolean) {
        try {
            val response = create2("").loadHtmlAdDefault(
                "Bearer $token", adUnitId
            )
            when (response.raw().code) {
                200 -> {
                    canLoad = true
                    // View changes must run on the main thread, because this is called from the IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        val body = response.body()
                        if (body != null) {
                            adData = body
                            // Sizes the WebView to the container's height as measured at this
                            // moment.
                            val layoutParams = webView.layoutParams
                            layoutParams.height = viewGroup.height
                            webView.layoutParams = layoutParams
                            // Registered again on every successful load, so the "android" object
                            // holds the current callback and listener.
                            webView.addJavascriptInterface(
                                AdsJsInterface(context, infoAdsCallback, listener), "android"
                            )
                            if (adData != null) {
                                webView.webChromeClient = VideoPosterChromeClient()
                            }
                            adData?.let {
                                webView.loadDataWithBaseURL(
                                    null, it.html, "text/html", "utf-8", null
                                )
                            }
                            // Hides the offline layout in case an earlier load fell back to it.
                            view.findViewById<View>(ViewIds.layoutAdsOffline).setGone()
                            webView.setVisible()
                            // The container ends up holding only this banner view.
                            viewGroup.removeAllViews()
                            viewGroup.addView(this@EcoBannerAdView)
                            listener?.onAdLoaded()
                            // Restarts the countdown. For example, refreshInterval 30 gives a
                            // reload about 31 seconds later, because plusCount compares before it
                            // increments. Cancelling the old job first keeps a single tick chain
                            // running.
                            refreshCount = body.refreshInterval
                            currentCount = 0
                            plusCountJob?.cancel()
                            plusCount(viewGroup)
                        } else {
                            onAdOnlineFailedToLoad("Response null")
                        }
                    }
                }

                // 401 means the stored token was rejected.
                401 -> {
                    canLoad = true
                    // Retry once with a fresh login.
                    if (first) {
                        AdsUtil.login { loginAndLoadAds(this, viewGroup, it) }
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

    /**
     * Shows the offline ad if one is available and otherwise reports the original message to the
     * listener; it runs on the main thread so it can be called from IO.
     */
    suspend fun onAdOnlineFailedToLoad(message: String) {
        withContext(Dispatchers.Main) {
            if (AdSettings.isOfflineAdAvailable()) {
                val context = context
                if (context != null) {
                    // An error from the offline loader replaces the online failure message in
                    // onAdFailed.
                    AdSettings.loadOfflineAd(context, object : OfflineAdCallback() {
                        override fun onError(error: String) {
                            listener?.onAdFailed(error)
                        }

                        override fun onLoaded(ad: OfflineAd) {
                            val adInfo: AdInfo = ad.content
                            val title = adInfo.title
                            val content = adInfo.description
                            val icon = adInfo.icon
                            val cta = adInfo.cta
                            // Switches the banner to the native layout and fills it with the
                            // offline ad's title, description, icon and call to action.
                            webView.setGone()
                            view.findViewById<View>(ViewIds.layoutAdsOffline).setVisible()
                            view.findViewById<RelativeLayout>(ViewIds.layoutAdsOffline)
                                .setOnClickListener(AdClickListener(0, this@EcoBannerAdView, ad))
                            loadImage(view.findViewById<ImageView>(ViewIds.imgIcon),
                                icon, null)
                            view.findViewById<AppCompatTextView>(ViewIds.txtTitle).text =
                                title
                            view.findViewById<AppCompatTextView>(ViewIds.txtCTA).text = cta
                            view.findViewById<AppCompatTextView>(ViewIds.txtContent).text =
                                content
                            // Uses the saved container, since this callback is not given one.
                            adContainer?.removeAllViews()
                            adContainer?.addView(this@EcoBannerAdView)
                            listener?.onAdLoaded()
                            // Marks in AdSettings that an offline ad was displayed.
                            AdSettings.offlineShown = true
                            view.findViewById<AppCompatImageView>(ViewIds.imgInfo)
                                .setOnClickListener { setInfoVisible(true) }
                            view.findViewById<AppCompatImageView>(ViewIds.imgBackInfo)
                                .setOnClickListener { setInfoVisible(false) }
                            view.findViewById<AppCompatTextView>(ViewIds.txtRemoveAds)
                                .setOnClickListener { infoAdsCallback?.onRemoveAds() }
                            view.findViewById<AppCompatTextView>(ViewIds.txtWhyAds)
                                .setOnClickListener(DialogClickListener(this@EcoBannerAdView, 0))
                        }
                    })
                }
            } else {
                listener?.onAdFailed(message)
            }
        }
    }

    // Counts seconds and reloads the ad once the refresh interval is reached.
    fun plusCount(viewGroup: ViewGroup) {
        // Each tick waits one second on the main thread and then either reloads or schedules the
        // next tick.
        plusCountJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)
            // Skips the work if the job was cancelled during the delay.
            if (isActive) {
                // Equality is checked before counting, so refreshCount 0 reloads after the first
                // second and 30 reloads after the thirty-first.
                if (refreshCount == currentCount) {
                    currentCount = ZERO
                    // load is guarded by canLoad, so a tick that arrives during a request is
                    // dropped and no further tick is scheduled from it.
                    load(viewGroup)
                } else {
                    currentCount++
                    plusCount(viewGroup)
                }
            }
        }
    }

    /** The info layer of the offline banner: remove-ads and why-ads in place of the ad's info icon. */
    private fun setInfoVisible(visible: Boolean) {
        // The back arrow, remove-ads and why-ads views switch together, always opposite to the
        // info icon.
        for (id in intArrayOf(ViewIds.imgBackInfo, ViewIds.txtRemoveAds, ViewIds.txtWhyAds)) {
            view.findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(ViewIds.imgInfo).visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun showAboutAds() {
        infoAdsCallback?.onAboutAds()
    }

    companion object {
        private const val ZERO = 0
    }
}
