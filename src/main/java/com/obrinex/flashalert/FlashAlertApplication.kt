/*
 * Observes the whole process lifecycle and, each time the app comes to the foreground, either
 * shows a cached app-open ad or starts loading one. Nothing happens while an interstitial is
 * showing. A one-shot preference flag skips a single return. Ad, splash, paywall and permission
 * screens, and any activity that is not a BaseActivity, are never covered.
 */
package com.obrinex.flashalert

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ads.appopen.AppOpenAdManager
import ads.appopen.FullScreenCallback
import app.interstitial.InterstitialManager
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.google.android.gms.ads.AdActivity
import app.locale.LocaleApplication
import app.billing.BaseActivity
import app.billing.BasePaywallActivity
import org.koin.android.ext.android.inject
import app.consent.AppPrefs
import app.ext.AppHelpers
import app.res.LedManager

class FlashAlertApplication : LocaleApplication(), DefaultLifecycleObserver {

	private val appOpenAdManager: AppOpenAdManager by inject()
	private val interstitialManager: InterstitialManager by inject()

	override fun onCreate() {
		super<LocaleApplication>.onCreate()
		// ProcessLifecycleOwner calls onStart when the app as a whole moves to the foreground, not
		// on each activity start.
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)
	}

	override fun onStart(owner: LifecycleOwner) {
		if (interstitialManager.showing) return
		val manager = appOpenAdManager
		if (AppPrefs.preference.getBoolean("OPEN_APP_DETAIL", false)) {
			// The flag covers this one return from a screen the app opened itself; the next return
			// may show the ad again.
			AppPrefs.preference.edit().putBoolean("OPEN_APP_DETAIL", false).apply()
			return
		}
		val activity = manager.currentActivity
		// Only a BaseActivity that is none of the excluded screens gets an ad.
		if (activity !is AdActivity && activity !is SplashActivity && activity !is BasePaywallActivity<*>
			&& activity !is PermissionActivity && activity is BaseActivity<*>
		) {
			if (AppHelpers.isAlive(activity)) {
				activity.runOnUiThread { activity.showLoadingDialog() }
			}
			// Reload when no ad is cached or the cached one is four hours old.
			if (manager.appOpenAd == null || System.currentTimeMillis() - manager.loadTime >= 14400000L) {
				// A load already running: waitForAd takes over with this activity. Otherwise the
				// loading dialog is hidden and a fresh load starts, so this return shows no ad.
				if (manager.isLoadingAd) {
					manager.waitForAd(activity)
				} else {
					val current = manager.currentActivity
					if (current is BaseActivity<*>) {
						if (AppHelpers.isAlive(current)) {
							current.hideLoadingDialog()
						}
					}
					manager.loadAd()
				}
			} else {
				val appOpenAd = manager.appOpenAd
				if (appOpenAd != null) {
					// The callback gets the manager and activity before show, so full-screen
					// events of this ad reach both.
					appOpenAd.fullScreenContentCallback = FullScreenCallback(manager, activity)
					appOpenAd.show(activity)
				}
			}
		}
	}

	override fun onDestroy(owner: LifecycleOwner) {
		LedManager.stopAccessCamera()
		LedManager.job.cancel(null)
	}

}
