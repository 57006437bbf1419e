/*
 * Hosts a rewarded ad screen whose ad object arrives as a sticky EventBus event rather than
 * through the intent. onCreate sets the layout, creates the exit dialog, registers for events and
 * sends back presses to the dialog. Registration delivers the stored event on the main thread,
 * which keeps the ad and reports it shown. onDestroy reports it dismissed, and stops listening.
 */
package com.obrinex.ads.reward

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
import ecointerstitial.EcoInterstitialAd
import app.dialog.ExitRewardDialog

class EcoRewardActivity : AppCompatActivity() {
	private var ad: EcoInterstitialAd? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_reward)
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			// Only top and bottom take the system bar insets; left and right padding stay as they
			// are.
			v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)

			insets
		}

		val exitDialog = ExitRewardDialog(this, false)
		// A sticky event posted before this screen opened is delivered on registering, so the ad
		// can arrive during this call.
		EventBus.getDefault().register(this)
		// Back asks before giving up the reward.
		onBackPressedDispatcher.addCallback(this) { exitDialog.show() }
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stays null if no event ever arrived, and then no dismissal is reported.
		ad?.adListener?.onAdDismissed()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onERewardAdsEvent(ecoRewardedAds: EcoInterstitialAd) {
		ad = ecoRewardedAds
		ecoRewardedAds.adListener?.onAdShowed()
		// Removing the sticky event stops a later registration from receiving the same ad and
		// reporting it shown twice.
		EventBus.getDefault().removeStickyEvent(ecoRewardedAds)
	}
}
