/*
 * Shows a full-screen interstitial, either HTML in a WebView or a native offline layout, chosen by
 * intent extras holding JSON. Rendering waits for a sticky EcoInterstitialAd posted on EventBus:
 * onCreate registers the activity, and the handler stores the ad, fills the chosen view, reports
 * onAdShowed and removes the sticky event. Back presses are swallowed, so the screen ends only
 * through its close controls or the page's bridge calls, and onDestroy then reports the dismissal.
 * JsBridge exposes close, about, remove-ads and install actions to the page's script.
 */
package com.obrinex.ads.interstitial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.obrinex.ads.R

import ads.appopen2.BlankPosterChromeClient
import ecointerstitial.EcoInterstitialAd

import ads.model.AdData

import ads.model.OfflineAd

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.ui.close.setGone
import app.ui.close.setVisible
import com.google.gson.Gson
import ui.image.loadImage

class EcoInterstitialAdActivity : AppCompatActivity() {

    /**
     * Assigned only in the event handler, so it must not be touched before the EcoInterstitialAd
     * arrives.
     */
    private lateinit var webview: WebView
    private var offlineLayout: ConstraintLayout? = null
    @JvmField
    var interstitialAd: EcoInterstitialAd? = null
    private var onlineResponse: AdData? = null
    /**
     * Must be a string Color.parseColor accepts, such as "#RRGGBB", or parsing throws;
     * AdData.colorHex replaces it in the online case.
     */
    private var statusColor: String = "#FFFFFF"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial)
        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Registering delivers an already posted sticky event at once, so the layout must be set
        // beforehand for the handler's findViewById calls.
        EventBus.getDefault().register(this)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // However the ad screen closes, the ad reports it, so the caller goes on.
        interstitialAd?.adListener?.onAdDismissed()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIntersAdsEvent(ecoInterstitialAd: EcoInterstitialAd) {
        interstitialAd = ecoInterstitialAd
        webview = findViewById(R.id.webView)
        offlineLayout = findViewById(R.id.layoutAdsOffline)

        // Luminance above 0.5 selects dark status bar icons; the default white has luminance 1, so
        // its icons are dark.
        window.statusBarColor = Color.parseColor(statusColor)
        val isLightBg = ColorUtils.calculateLuminance(Color.parseColor(statusColor)) > 0.5
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightBg

        if (intent.getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            // If data_res is absent, onlineResponse stays null and the WebView is shown without
            // content.
            if (intent.getStringExtra("data_res") != null)
                onlineResponse = Gson().fromJson(
                    intent.getStringExtra("data_res"),
                    AdData::class.java
                )

            if (onlineResponse?.colorHex != null)
                statusColor = onlineResponse!!.colorHex!!
            window.statusBarColor = Color.parseColor(statusColor)
            val isLightBg = ColorUtils.calculateLuminance(Color.parseColor(statusColor)) > 0.5
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightBg
            // The ad HTML needs script for the bridge calls, while content and file access stay
            // off.
            webview.settings.javaScriptEnabled = true
            webview.settings.allowContentAccess = false
            webview.settings.allowFileAccess = false
            // The page reaches the bridge as window.android, for example
            // window.android.onCloseButtonClick().
            webview.addJavascriptInterface(JsBridge(this, interstitialAd), "android")
            offlineLayout?.setGone()
            webview.setVisible()
            if (onlineResponse != null) {
                webview.webChromeClient = BlankPosterChromeClient()
            }

            onlineResponse?.let {
                // Only the exact text "e.stopPropagation();" is removed before the HTML is loaded.
                val html = it.html.replace("e.stopPropagation();", "")
                webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        } else {
            offlineLayout?.setVisible()
            webview.setGone()
            // Without data_offline, the layout is shown with no content and no click handlers.
            intent.getStringExtra("data_offline")?.let {
                val offlineAd = Gson().fromJson(it, OfflineAd::class.java)
                loadImage(findViewById<ImageView>(R.id.imgIcon), offlineAd.content.icon, null)
                loadImage(findViewById<ImageView>(R.id.imgBanner), offlineAd.content.banner, null)
                findViewById<AppCompatTextView>(R.id.txtTitle).text = offlineAd.content.title
                findViewById<AppCompatTextView>(R.id.txtContent).text = offlineAd.content.description
                findViewById<AppCompatTextView>(R.id.txtCTA).text = offlineAd.content.cta
                // finish() leads to onDestroy, which reports onAdDismissed.
                findViewById<AppCompatImageView>(R.id.imgCloseInter).setOnClickListener {
                    finish()
                }
                findViewById<AppCompatTextView>(R.id.txtCTA).setOnClickListener {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            offlineAd.content.googlePlayLink.toUri()
                        )

                    startActivity(intent)
                }
                // Taps anywhere else on the layout open clickUrl, while taps on the CTA are taken
                // by its own listener.
                findViewById<ConstraintLayout>(R.id.layoutAdsOffline).setOnClickListener {
                    val intent =
                        Intent(Intent.ACTION_VIEW, offlineAd.content.clickUrl.toUri())
                    startActivity(intent)
                }
                findViewById<AppCompatImageView>(R.id.imgInfo).setOnClickListener {
                    interstitialAd?.adListener?.onAboutAds()
                }
            }
        }

        // Reported once for either branch, after the content is set up.
        ecoInterstitialAd.adListener?.onAdShowed()
        // Removed so that a later registration, such as a new instance of this screen, does not
        // receive the same ad again.
        EventBus.getDefault().removeStickyEvent(ecoInterstitialAd)
    }

    /**
     * WebView calls these methods on a background thread, so each one posts to the main looper
     * before touching the activity or a listener.
     */
    class JsBridge(
        @JvmField val activity: EcoInterstitialAdActivity,
        @JvmField val ad: EcoInterstitialAd?,
    ) {
        @JavascriptInterface
        fun onCloseButtonClick() {
            Handler(Looper.getMainLooper()).post {
                activity.finish()
            }
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                ad?.adListener?.onAboutAds()
            }
        }

        /**
         * Both listeners are told before the screen closes, and closing then also triggers
         * onAdDismissed through onDestroy.
         */
        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                ad?.adListener?.onRemoveAds()
                ad?.redirectCallback?.onRemoveAds()
                activity.finish()
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("AIKO", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post {
                val intent = Intent(Intent.ACTION_VIEW, googlePlayLink.toUri())
                // With the browsable category and no component or selector, only activities that
                // accept browsable links can take the intent.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    activity.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    // No installed app opens the link; the ad stays.
                }
            }
        }

        /**
         * Exposed to the page, but a call has no effect.
         */
        @JavascriptInterface
        fun onInfoButtonClick() {}
    }
}
