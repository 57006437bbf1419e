/*
 * Keeps at most one app open ad, loads it through the Google Mobile Ads SDK, and hands it to the
 * listener when the process returns to the foreground instead of showing it itself. Activity
 * lifecycle callbacks track the most recently started or resumed activity, and onStart checks it
 * to skip splash, ad and call-experiment screens. Hawk flags can also suppress the offer.
 * canLoadAd blocks a second request while one is in flight. An ad loaded four or more hours ago
 * counts as absent, so onStart requests a fresh one instead of offering it.
 */
package com.obrinex.flashalert.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.obrinex.flashalert.FlashAlertApplication
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.obrinex.flashalerts.callflash.R
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.orhanobut.hawk.Hawk
import common.AdUtils
import java.util.Date

/**
 * Loads app open ads and offers them to the [listener] when the app moves to the foreground.
 */
class AppOpenManager(val application: FlashAlertApplication) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The App Open Ad object.
     */
    private var loadedAd: AppOpenAd? = null

    /** Callback of the last ad load request. */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Current [Activity].
     */
    private var currentActivity: Activity? = null

    /**
     * The time the app open ad loaded.
     */
    private var loadTime: Long = 0

    /**
     * Whether an ad exists and was loaded less than 4 hours ago.
     */
    private val isAdAvailable: Boolean
        get() = loadedAd != null && wasLoadTimeLessThanNHoursAgo(4)
    private var resumedActivity: Activity? = null

    /**
     * Receives the ready ad with its full-screen callback already attached; showing it is the
     * listener's job.
     */
    var listener: AppOpenListener? = null

    /**
     * Set by the showed callback and cleared on dismissal; while it is true, onStart offers no ad.
     */
    var isShowing = false

    /**
     * False from the moment a request is sent until it loads or fails, so repeated foreground
     * events do not start parallel loads.
     */
    private var canLoadAd = true

    init {
        // Register application lifecycle
        application.registerActivityLifecycleCallbacks(this)
        // Process-level events make onStart run once each time the whole app moves to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        LayoutInflater.from(application).inflate(R.layout.layout_loading_ads, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    /**
     * Clears the field whichever activity is destroyed, so onStart's activity checks see null
     * until the next start or resume.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) = Unit

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) = Unit

    interface AppOpenListener {
        fun onAdReady(manager: AppOpenManager, ad: AppOpenAd)
        fun onAdFailed()
        fun onAdDismissed()
    }

    /**
     * Request an ad.
     */
    fun loadAd() {
        if (!AdUtils.canLoadAds(application)) return
        // Do not load an ad if there is an unused one.
        if (isAdAvailable) return

        this.loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    canLoadAd = true
                    loadedAd = ad
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    canLoadAd = true
                }
            }
        // Cleared before the request is sent, so onStart cannot issue another until a load
        // callback resets it.
        this.canLoadAd = false
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application, "ca-app-pub-0000000000000000/0000000000",
            request, loadCallback!!
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // One-shot flag: it is consumed here and skips exactly one foreground event.
        if (Hawk.get("OPEN_SYSTEM", false)) {
            Hawk.put("OPEN_SYSTEM", false)
            return
        }
        when {
            Hawk.get("IS_SHOWING_INTER", false) -> return
            Hawk.get("IS_PURCHASED", false) -> return
            currentActivity is SplashActivity -> return
            currentActivity is AdActivity -> return
            currentActivity is CallExperimentActivity -> return
        }
        // A missing or stale ad with no load in flight triggers a request, and that ad is offered
        // on a later start, not this one.
        if (isShowing.not() && isAdAvailable) {
            val fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        isShowing = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        isShowing = false
                        loadedAd = null
                        listener?.onAdDismissed()
                        canLoadAd = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // A failed ad is dropped like a shown one, so the next start loads anew.
                        loadedAd = null
                        listener?.onAdFailed()
                    }
                }
            // Attached before the ad is handed over, so the listener's call to show reports back
            // through these callbacks.
            loadedAd!!.fullScreenContentCallback = fullScreenContentCallback
            listener?.onAdReady(this, loadedAd!!)
        } else if (canLoadAd) {
            loadAd()
        }
    }

    /**
     * Whether the ad was loaded less than [numHours] hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded 14,340,000 ms ago
        // passes and one loaded exactly four hours ago does not.
        return dateDifference < numMilliSecondsPerHour * numHours
    }
}
