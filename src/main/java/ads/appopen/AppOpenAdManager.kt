/*
 * Holds an AdMob app-open ad for the application, tracks the foreground activity through lifecycle
 * callbacks, and drives a second EcoAppOpenAd alongside it. loadAd starts both loads unless the
 * purchase flag is set. AdLoadCallback stores the result and calls onLoadFinished, which shows the
 * ad on the activity given to waitForAd or hides that activity's loading dialog. showAd shows the
 * EcoAppOpenAd instead, with listeners that clear isShowingAd and hide the dialog when it ends.
 */
package ads.appopen

import ads.appopen2.EcoAppOpenAd
import ads.core.AdEventListener
import ads.core.AdHelper
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.billing.BaseActivity
import app.consent.AppPrefs
import app.ext.AppHelpers
import app.ext.startActivityWithSlideAnimation
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(application: Application) :
    Application.ActivityLifecycleCallbacks {

    @JvmField
    var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load, set by AdLoadCallback; loadAd checks it
     * against a four-hour window.
     */
    var loadTime:Long = 0
    val application: Application = application


    var currentActivity: Activity? = null
    /** True while AppOpenAd.load runs. */
    var isLoadingAd = false
    /**
     * onLoadFinished reads this once and clears it, so a later load finish does not show an ad on
     * an activity registered earlier.
     */
    private var waitingActivity: Activity? = null
    /**
     * Built on first access, so the EcoAppOpenAd exists only once loadAd or showAd touches it.
     */
    private val adManager = lazy {
        EcoAppOpenAd(AppOpenAdLoadListener(this))
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd() {
        val isEnableFlag = AppPrefs.preference.getBoolean("IS_PURCHASE", false)

        // Early return if premium user
        if (isEnableFlag) {
            return
        }


        // isShowingAd turns true once the EcoAppOpenAd loads and false after it fails or is
        // dismissed, so no new Eco load starts in between; this check runs before the freshness
        // check below.
        if(!isShowingAd) {
            adManager.value.load(application)
        }

        // 4 * 60 * 60 * 1000 is 14,400,000 ms: an ad loaded three hours ago returns here, while
        // one loaded five hours ago is replaced by a new load.
        if (appOpenAd != null && (System.currentTimeMillis() - loadTime) < 4 * 60 * 60 * 1000) return
        isLoadingAd = true
        AppOpenAd.load(
            application,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            AdLoadCallback(this)

        )
    }


    fun showAd(activity: Activity) {
        adManager.value.fallbackListener = object : AdEventListener() {
            override fun onAdShowed() {
            }

            override fun onAdFailed(error: String?) {
                isShowingAd = false
                val activity = currentActivity
                if(activity is BaseActivity<*> && AppHelpers.isAlive(activity) ){
                    activity.runOnUiThread { activity.hideLoadingDialog() }
                }
            }

            override fun onAdDismissed() {
                isShowingAd = false
                val activity = currentActivity
                if(activity is BaseActivity<*> && AppHelpers.isAlive(activity) ){
                    activity.runOnUiThread { activity.hideLoadingDialog() }
                }
            }
        }

        adManager.value.helper = object : AdHelper() {
            override fun onRemoveAds() {
                    // The activity captured by showAd may be gone by the time onRemoveAds runs, so
                    // the paywall is started only from a live one.
                    if (activity.isFinishing || activity.isDestroyed) return
                    val intent = Intent(activity, Paywall2Activity::class.java).apply { putExtra("FROM_SCREEN","EcoCross_AppOpen") }
                    activity.startActivityWithSlideAnimation(intent)
            }
        }

        adManager.value.show2(activity)

    }
    /**
     * FlashAlertApplication calls this while a load runs: the ad is shown on activity when the load
     * ends, and its loading cover is hidden when none came.
     */
    fun waitForAd(activity: Activity) {
        waitingActivity = activity
    }

    internal fun onLoadFinished() {
        isLoadingAd = false
        val activity = waitingActivity ?: return
        waitingActivity = null
        if (!AppHelpers.isAlive(activity)) return
        val ad = appOpenAd
        if (ad != null) {
            ad.fullScreenContentCallback = FullScreenCallback(this, activity)
            ad.show(activity)
        } else if (activity is BaseActivity<*>) {
            activity.hideLoadingDialog()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Ad activities are skipped so currentActivity stays on the app screen underneath, whose
        // loading dialog the callbacks hide.
        if (activity !is AdActivity && activity !is EcoAppOpenAdActivity) currentActivity = activity
    }
    override fun onActivityResumed(activity: Activity) {
        if (activity !is AdActivity && activity !is EcoAppOpenAdActivity) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity !is AdActivity && activity !is EcoAppOpenAdActivity) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    class AppOpenAdLoadListener(private val manager: AppOpenAdManager) :
        AdEventListener() {
        /**
         * Setting isShowingAd on load rather than on display stops loadAd from starting another
         * Eco load until a fallback callback resets it.
         */
        override fun onAdLoaded(ecoAppOpenAd: EcoAppOpenAd) {
            manager.isShowingAd = true
        }

        override fun onAdFailed(error: String?) {
        }

    }
}
