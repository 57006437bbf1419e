/*
 * Shows a rewarded interstitial ad that is handed over as a sticky EventBus event. onCreate lays
 * out the screen, creates the exit dialog, registers on the bus and routes back presses to that
 * dialog. The event handler then stores the ad, reports it shown and clears the sticky copy.
 * onDestroy reports dismissal for any stored ad and unregisters.
 */
package com.obrinex.ads.rewardinterstitial

import com.obrinex.ads.R.layout as LayoutIds
import com.obrinex.ads.R.id as ViewIds
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.ExitRewardDialog
import ecointerstitial.EcoInterstitialAd

class EcoRewardInterstitialActivity : AppCompatActivity() {
	private var ad: EcoInterstitialAd? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_reward_interstitial)
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			// All four sides take the system bar insets.
			v.updatePadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

			insets
		}

		val exitDialog = ExitRewardDialog(this, true)

		// Registering delivers any sticky ad already posted, so the handler below may run before
		// onCreate returns.
		EventBus.getDefault().register(this)
		// Back asks before giving up the reward.
		onBackPressedDispatcher.addCallback(this) { exitDialog.show() }
	}

	override fun onDestroy() {
		super.onDestroy()
		// If no ad event was received, ad is null and no dismissal callback fires.
		ad?.adListener?.onAdDismissed()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onERewardAdsEvent(ecoRewardInterstitialAds: EcoInterstitialAd) {
		ad = ecoRewardInterstitialAds
		ecoRewardInterstitialAds.adListener?.onAdShowed()
		// Clearing the sticky copy stops any later subscriber from receiving this ad and firing
		// onAdShowed again.
		EventBus.getDefault().removeStickyEvent(ecoRewardInterstitialAds)
	}
}
