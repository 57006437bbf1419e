/*
 * Runs the launch screen. On each start it connects billing through IapEco, fetches remote config,
 * logs how many days have passed between early launches and increments a stored open count. Unless
 * "IS_PURCHASE" is set, it also requests UMP consent and preloads one kind of ad, chosen by the
 * new open count. Meanwhile one coroutine emits ticks into a StateFlow and a second one
 * (startProgress) reads it to move the seek bar and continue. Callbacks built with this activity,
 * together with resultLauncher, can then show an ad or open the main screen.
 */
package com.obrinex.flashalert.ui.screen.component.splash

import ads.core.AdEventListener
import billing.BillingStateListener
import android.annotation.SuppressLint
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import ads.appopen.AppOpenAdManager
import ads.appopen2.EcoAppOpenAd
import app.interstitial.InterstitialManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import billing.BillingProducts
import billing2.IapEco
import java.util.Calendar
import java.util.concurrent.TimeUnit
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import config.DeviceInfo
import app.splash.SetupBillingCallback
import app.splash.SplashAdCallback
import app.splash.SplashAppOpenLoadCallback
import app.splash.SplashFullScreenCallback
import app.splash.emitWithInterval
import app.splash.openMainScreen
import app.splash.startProgress
import app.ui.close.setGone
import app.billing.BaseActivity
import org.koin.android.ext.android.inject
import app.consent.AppPrefs
import app.consent.ConsentManager
import app.consent.ConsentUpdateFailureListener
import app.consent.ConsentUpdateSuccessListener
import app.res.LayoutIds
import app.databinding.BaseSplashBinding

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<BaseSplashBinding>() {

    companion object { const val REQUEST_CODE = 0 }

    override val layoutId: Int
        get() = LayoutIds.activity_splash
    
    /**
     * Public so that callbacks handed this activity can reach them; in this class only
     * finishSplashAd writes isAdShown.
     */
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isAdShown = false

    /**
     * Injected through Koin; loadAd is called only for users without "IS_PURCHASE".
     */
    val billingManager: AppOpenAdManager by inject()
    val interstitialAdManager: InterstitialManager by inject()
    val consentManager: ConsentManager by inject()

    /**
     * Created on first use, which happens only in the app-open branch of onInitData.
     */
    val openAdManager: EcoAppOpenAd by lazy {
        EcoAppOpenAd(this)
    }

    /**
     * The last tick counted. At 160 ms per tick, 50 ticks make about 8000 ms of splash.
     */
    val maxOpenCount: Int = 50

    val adThreshold = lazy {
        0L
    }

    override fun onInitData() {
        AnalyticsLogger.logEvent("SplashScr_Show")

        // Configures the products and listeners before starting the connection, then stores the
        // object in IapEco.instance so it can be reached statically.
        IapEco(this).apply {
            inAppIds = BillingProducts.lifetimeIds
            subscriptionIds = BillingProducts.subscriptionIds
            purchaseListener = null
            queryListener = SetupBillingCallback()
            if (timeout != 0L) {
                timeout = 15000L
            }
            billingClient.startConnection(BillingStateListener(this))
            IapEco.instance = this
        }

        // The start time is handed to onFetchComplete along with the finished task.
        val fetchStart = System.currentTimeMillis()
        DeviceInfo.getRemoteConfig().fetchAndActivate()
            .addOnCompleteListener { DeviceInfo.onFetchComplete(it, fetchStart) }

        AppPrefs.getOpenAppCount()
        val openCountOld = AppPrefs.getOpenAppCount()
        // Count 0 stores the first launch time. Counts 1 to 3 log the whole days since the stored
        // time and then reset it; for example, 47 hours later toDays gives "1". Count 4 only
        // resets the time, and higher counts do nothing.
        when (openCountOld) {
            0 -> {
                AppPrefs.setOldTime(Calendar.getInstance().timeInMillis)
            }

            1 -> {
                AppPrefs.getOldTime().apply {
                    val currentTime = Calendar.getInstance().timeInMillis
                    val daysBetween = TimeUnit.MILLISECONDS.toDays(currentTime - this).toString()
                    AnalyticsLogger.logEventWithParams(
                        "second_open", mapOf("Day" to daysBetween)
                    )
                    AppPrefs.setOldTime(currentTime)
                }
            }

            2 -> {
                AppPrefs.getOldTime().apply {
                    val currentTime = Calendar.getInstance().timeInMillis
                    val daysBetween = TimeUnit.MILLISECONDS.toDays(currentTime - this).toString()
                    AnalyticsLogger.logEventWithParams(
                        "third_open", mapOf("Day" to daysBetween)
                    )
                    AppPrefs.setOldTime(currentTime)
                }
            }

            3 -> {
                AppPrefs.getOldTime().apply {
                    val currentTime = Calendar.getInstance().timeInMillis
                    val daysBetween = TimeUnit.MILLISECONDS.toDays(currentTime - this).toString()
                    AnalyticsLogger.logEventWithParams(
                        "forth_open", mapOf("Day" to daysBetween)
                    )
                    AppPrefs.setOldTime(currentTime)
                }
            }

            4 -> {
                AppPrefs.setOldTime(Calendar.getInstance().timeInMillis)
            }
        }

        // Incremented and written under "COUNT_OPEN_APP_NEW" on every launch, purchased or not.
        var openCountNew = AppPrefs.getOpenAppCount()
        openCountNew += 1
        AppPrefs.preferences.edit {
            putInt("COUNT_OPEN_APP_NEW", openCountNew)
        }

        if (!AppPrefs.preferences.getBoolean("IS_PURCHASE", false)) {
            billingManager.loadAd()

            val consentInformation = consentManager.consentInformation
            // Records whether ads were allowed from earlier consent, before this session's update
            // arrives.
            consentManager.hasRequested = consentInformation.canRequestAds()
            consentManager.requestStartTime = System.currentTimeMillis()
            // Built with no test device or debug geography added.
            val debugSettings = ConsentDebugSettings.Builder(this).build()
            val requestParameters = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
            consentInformation.requestConsentInfoUpdate(
                this,
                requestParameters,
                ConsentUpdateSuccessListener(consentManager),
                ConsentUpdateFailureListener(consentManager)
            )

            // Re-reads the value just written. SharedPreferences.edit{} uses apply, which updates
            // the in-memory map at once, so this read sees the new count.
            openCountNew = AppPrefs.preferences.getInt("COUNT_OPEN_APP_NEW", 0)
            // A first launch turns 0 into 1 and preloads the interstitial. Counts starting at 2
            // fall into the range branch, and any count outside both branches loads the app-open
            // ads.
            when (openCountNew) {

                1 -> {
                    interstitialAdManager.loadAd("YOUR_ADMOB_INTERSTITIAL_UNIT_ID")
                    interstitialAdManager.loadEcoAd(this, "85")
                }

                in 2L until adThreshold.value -> {
                    // Skips the interstitial when the remote config value "Inter_After_PW_Splash"
                    // is exactly 2.
                    if (DeviceInfo.getRemoteConfig().getLong("Inter_After_PW_Splash") != 2L) {
                        interstitialAdManager.loadAd("YOUR_ADMOB_INTERSTITIAL_UNIT_ID")
                        interstitialAdManager.loadEcoAd(this, "85")
                    }
                }

                else -> {
                    val fullScreenCallback = SplashFullScreenCallback(this)
                    // Loads the Google app-open ad with a load callback that carries the
                    // full-screen callback, then also preloads the EcoAppOpenAd with
                    // SplashAdCallback as its fallback listener.
                    AppOpenAd.load(this, "YOUR_ADMOB_APP_OPEN_UNIT_ID",
                        AdRequest.Builder().build(), SplashAppOpenLoadCallback(this, fullScreenCallback))
                    // Preload Ad
                    openAdManager.fallbackListener = SplashAdCallback(this)
                    openAdManager.load(this)
                }
            }
        }
        // A tick every 160 ms up to maxOpenCount; startProgress moves the seek bar with it and then
        // opens the next screen, unless an ad callback already did.
        val splashFlow = flow {
            emitWithInterval()
        }
        val progress = MutableStateFlow(0)
        lifecycleScope.launch {
            // takeWhile stops collecting as soon as a tick exceeds maxOpenCount. Each tick kept is
            // written into progress.
            splashFlow.takeWhile { it <= maxOpenCount }.collect { progress.value = it }
        }
        lifecycleScope.launch {
            // Runs beside the collector and observes the same StateFlow.
            startProgress(progress)
        }
    }

    // The seek bar shows how far the splash has counted.
    fun increaseOpenCount(count: Int) {
        // Multiplies before dividing so integer division keeps precision; with max 100 and count
        // 25, this gives 25 * 100 / 50 = 50.
        binding.playView.progress = count * binding.playView.max / maxOpenCount
    }

    // The splash ad is over (closed or failed to show).
    fun finishSplashAd() {
        isAdShown = false
    }
    /**
     * Ignores both the load and the failure; the index is only passed on to AdEventListener.
     */
    class AppOpenAdCallback(index: Int) : AdEventListener(index) {
        override fun onAdLoaded(ad: EcoAppOpenAd) {
        }

        override fun onAdFailed(error: String?) {
        }
    }
    // The paywall's close button asks for the interstitial before the main screen; back goes
    // straight on.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra("SHOULD_SHOW_INTER_SPLASH", false) == true) {
            // openMainScreen is passed as the completion, so the main screen opens once the
            // interstitial flow ends.
            interstitialAdManager.showAd("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "85", this) { openMainScreen() }
        } else {
            openMainScreen()
        }
    }

    override fun onInitListeners() {
        // Purchasers do not see the ads notice.
        if (AppPrefs.preferences.getBoolean("IS_PURCHASE", false)) {
            binding.adsText.setGone()
        }
    }

    override fun onInitAds() {
        // An enabled callback with an empty body consumes back presses, so back does nothing on
        // the splash.
        onBackPressedDispatcher.addCallback {
        }
    }

}
