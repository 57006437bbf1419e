/*
 * Shows a full-screen app-open ad in one of two modes, chosen by the EXTRA_IS_ONLINE flag. The
 * online mode renders AdData HTML in a WebView wired to a JavaScript bridge, and the offline mode
 * fills native views from OfflineAd JSON. The controlling EcoAppOpenAd arrives as a sticky
 * EventBus event. A countdown coroutine counts countdownSeconds down on screen, then reveals the
 * skip icon and, when skippable is set, closes the ad itself. Close paths report onAdDismissed to
 * the fallbackListener before finishing, and pause and resume cancel and restart the countdown
 * from the remaining seconds.
 */
package com.obrinex.ads.appopen

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import ads.appopen2.AppOpenAdClickListener
import ads.appopen2.AppOpenWebViewClient
import ads.appopen2.BlankPosterChromeClient
import ads.appopen2.EcoAppOpenAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrinex.ads.R
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.model.AdData
import ads.model.OfflineAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.close.setGone as hide
import app.ui.close.setVisible as show
import ui.image.loadImage

/**
 * Holds the ad state shared by the bridge, the lifecycle callbacks and the countdown, all of which
 * touch it on the main thread.
 */
class EcoAppOpenAdActivity : AppCompatActivity() {
    /**
     * Seconds left before the skip icon appears; countdown decrements it in place, so a cancelled
     * countdown later resumes from the remaining value.
     */
    var countdownSeconds: Int = 0
    /**
     * Taken from AdData.autoClose; when true the countdown dismisses and finishes the activity one
     * second after the skip icon shows.
     */
    var skippable: Boolean = false
    var adData: AdData? = null
    @JvmField
    var ecoAppOpenAd: EcoAppOpenAd? = null
    var adShown: Boolean = false
    private lateinit var webview: WebView
    /**
     * Set only in onPause, so onResume restarts the countdown after a real pause but not on the
     * first resume after onCreate.
     */
    private var isPaused: Boolean = false
    var loadingProgress: ProgressBar? = null
    var webLoadingProgress: ProgressBar? = null
    private var offlineLayout: ConstraintLayout? = null
    var countdownView: TextView? = null
    var skipView: ImageView? = null
    /**
     * The running countdown coroutine, cancelled on pause and destroy and replaced on resume.
     */
    var countdownJob: Job? = null

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_app_ads)

        // Applies system bar insets as margins on the root view so content stays clear of the
        // status and navigation bars; returning the insets unconsumed lets children still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.openApp)) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarsInsets.left
                rightMargin = systemBarsInsets.right
                topMargin = systemBarsInsets.top
                bottomMargin = systemBarsInsets.bottom
            }
            insets
        }

        // Registered before the bridge is built: a sticky EcoAppOpenAd already posted is delivered
        // during register, so ecoAppOpenAd can already be set when JsBridge captures it below.
        EventBus.getDefault().register(this)

        offlineLayout = findViewById(R.id.layoutAdsOffline)
        webview = findViewById(R.id.webView)
        val isOnline = intent.getBooleanExtra("EXTRA_IS_ONLINE", false)
        if (isOnline) {
            offlineLayout?.hide()
            webview.show()

            // Without data_res, adData stays null and nothing is loaded into the WebView.
            if (intent.getStringExtra("data_res") != null) {
                adData = Gson().fromJson(intent.getStringExtra("data_res"), AdData::class.java)
            }

            // JavaScript lets the ad HTML call the android bridge, while content and file access
            // stay off.
            webview.settings.javaScriptEnabled = true
            webview.settings.allowContentAccess = false
            webview.settings.allowFileAccess = false
            webview.addJavascriptInterface(JsBridge(this, ecoAppOpenAd), "android")
            if (adData != null) {
                webview.webChromeClient = BlankPosterChromeClient()
            }
            webview.webViewClient = AppOpenWebViewClient(this)

            // html must be non-null here, since !! throws otherwise; a null base URL loads the
            // markup as an inline document.
            if (adData != null) {
                countdownSeconds = adData!!.countdownTime
                skippable = adData!!.autoClose
                webview.loadDataWithBaseURL(
                    null,
                    adData?.html!!,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // Offline mode replaces the WebView with the native layout and its loading spinner.
            offlineLayout?.show()
            webview.hide()
            val pdLoading = findViewById<View>(R.id.pdLoading)
            pdLoading.show()
            if (intent.getStringExtra("data_offline") != null) {
                val offlineAd: OfflineAd =
                    Gson().fromJson(
                        intent.getStringExtra("data_offline"),
                        OfflineAd::class.java
                    )
                loadImage(findViewById<ImageView>(R.id.imgIcon),
                    offlineAd.content
                        .icon,
                    null
                )
                loadImage(findViewById<ImageView>(R.id.imgBanner),
                    offlineAd.content
                        .banner,
                    null
                )
                findViewById<AppCompatTextView>(R.id.txtTitle).text = offlineAd.content.title
                findViewById<AppCompatTextView>(R.id.txtContent).text = offlineAd.content.description
                findViewById<AppCompatTextView>(R.id.txtCTA).text = offlineAd.content.cta
                findViewById<AppCompatTextView>(R.id.txtCTA)
                    .setOnClickListener(
                        AppOpenAdClickListener(
                            this,
                            offlineAd
                        )
                    )
                // The CTA and a tap anywhere on the layout both go through AppOpenAdClickListener
                // with the same offlineAd.
                findViewById<ConstraintLayout>(R.id.layoutAdsOffline)
                    .setOnClickListener { view: View? ->
                        AppOpenAdClickListener(
                            this,
                            offlineAd
                        ).onClick(view)
                    }
                findViewById<AppCompatImageView>(R.id.imgInfo).setOnClickListener { _: View? ->
                }
            }
            // The offline countdown starts at once on the main thread; the web spinner and skip
            // icon stay hidden until countdown reveals the icon.
            countdownJob =
            CoroutineScope(Dispatchers.Main).launch {
                countdown()
            }

            findViewById<View>(R.id.pdLoadingWV).hide()
            findViewById<View>(R.id.ivSkip).hide()
        }

        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        val cvIconApp = findViewById<CardView>(R.id.cvIconApp)
        val layoutSkip = findViewById<ConstraintLayout>(R.id.layoutSkip)
        loadingProgress = findViewById(R.id.pdLoading)
        webLoadingProgress = findViewById(R.id.pdLoadingWV)
        countdownView = findViewById(R.id.tvCountdown)
        skipView = findViewById(R.id.ivSkip)
        val cVWebView = findViewById<CardView>(R.id.cVWebView)
        val tvContinues = findViewById<TextView>(R.id.tvContinues)
        val tvAppName = findViewById<TextView>(R.id.tvAppName)
        // Shows the host app's own icon and label; if the package lookup fails, the icon card is
        // hidden instead.
        try {
            val applicationInfo = packageManager.getApplicationInfo(
                packageName, 0
            )
            val icon = packageManager.getApplicationIcon(packageName)
            Glide.with(this)
                .load(icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivIcon)

            tvAppName.text = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            cvIconApp.hide()
        }

        run {
            val colorBtnSkip = intent.getStringExtra("HEX_BG_BUTTON_SKIP_OPEN_APP")
            if (colorBtnSkip != null) {
                val bg = layoutSkip.background
                // The skip colour gets a # added when missing, so "FF8800" becomes "#FF8800"; the
                // name and text colours below are parsed as given.
                val finalColor = if (colorBtnSkip.startsWith("#")) {
                    colorBtnSkip
                } else {
                    "#$colorBtnSkip"
                }
                // SRC_IN tints the existing background drawable's shape with the colour, and the
                // icon card takes the same colour.
                bg.colorFilter = PorterDuffColorFilter(
                    finalColor.toColorInt(), PorterDuff.Mode.SRC_IN
                )
                cvIconApp.setBackgroundColor(finalColor.toColorInt())
            }
            val colorNameApp = intent.getStringExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP")
            if (colorNameApp != null) {
                tvAppName.setTextColor(colorNameApp.toColorInt())
            }
            val colorTvSkip = intent.getStringExtra("HEX_BG_TV_SKIP_OPEN_APP")
            if (colorTvSkip != null) {
                tvContinues.setTextColor(colorTvSkip.toColorInt())
            }

        }

        // Tapping the skip area reports dismissal and closes, whether or not the countdown has
        // finished.
        layoutSkip.setOnClickListener {
            ecoAppOpenAd?.fallbackListener?.onAdDismissed()
            finish()
        }

        // Back presses are swallowed while the ad is on screen
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
    }

    /**
     * Exposed to page scripts under the name android; its methods run on a WebView background
     * thread, so each posts its work to the main looper before touching the activity or listeners.
     * The ad reference is the one present when the bridge was built.
     */
    class JsBridge(
        @JvmField val activity: EcoAppOpenAdActivity,
        @JvmField val ad: EcoAppOpenAd?,
    ) {

        @JavascriptInterface
        fun removeAds() {
            // Notifies the helper of a remove-ads request, then dismisses and finishes like a
            // close.
            Handler(Looper.getMainLooper()).post(Runnable {
                ad?.helper?.onRemoveAds()
                ad?.fallbackListener?.onAdDismissed()
                activity.finish()
            })
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            Handler(Looper.getMainLooper()).post(Runnable {
                ad?.fallbackListener?.onAdDismissed()
                activity.finish()

            })
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("ORVEL", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post {
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayLink))
                // Adding BROWSABLE and clearing component and selector limit the link to apps that
                // accept browsable VIEW links.
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                viewIntent.component = null
                viewIntent.selector = null
                try {
                    activity.startActivity(viewIntent)
                } catch (_: ActivityNotFoundException) {
                    // No installed app opens the link; the ad stays.
                }
            }
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
            }
        }

        @JavascriptInterface
        fun onInfoButtonClick() {

        }
    }

    /**
     * Sticky delivery lets the activity receive an ad posted before it registered, and removing
     * the sticky event afterwards keeps later registrations from receiving the same ad. Reaching
     * here also reports onAdShowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppOpenAdsEvent(ecoAppOpenAd: EcoAppOpenAd) {
        this.ecoAppOpenAd = ecoAppOpenAd
        ecoAppOpenAd.fallbackListener?.onAdShowed()
        EventBus.getDefault().removeStickyEvent(ecoAppOpenAd)
    }

    /**
     * Unregistering pairs with the registration in onCreate; cancelling the countdown keeps it
     * from calling finish or touching views afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        ecoAppOpenAd = null
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        countdownJob?.cancel()
        // Nulled so onResume starts a fresh job rather than reusing a cancelled one.
        countdownJob = null
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            countdownJob?.cancel()
            // lifecycleScope ties the restarted countdown to this activity's lifecycle.
            countdownJob = lifecycleScope.launch {
                Log.i("ORVEL", "onResume: countdown()")
                countdown()
            }
        }
    }

    /**
     * With countdownSeconds = 3: wait 1s, show "3", wait, show "2", wait, show "1", the value hits
     * 0 and the loop breaks; after another 1s the skip icon shows and the text hides, and if
     * skippable the ad is dismissed and finished 1s later. A value below zero matches neither
     * branch, so nothing changes.
     */
    suspend fun countdown() {
        if (countdownSeconds > 0) {
            delay(1000)
            while (true) {
                countdownView?.text = "${getString(R.string.skip_after)} $countdownSeconds"
                countdownView?.show()
                countdownSeconds--
                if (countdownSeconds <= 0) break
                delay(1000)
            }
        }
        // Also reached directly when resuming with countdownSeconds already at 0, going straight
        // to the skip icon.
        if (countdownSeconds == 0) {
            delay(1000)
            skipView?.show()
            countdownView?.hide()

            if (skippable) {
                delay(1000)
                ecoAppOpenAd?.fallbackListener?.onAdDismissed()
                finish()
            }
        }
    }
}
