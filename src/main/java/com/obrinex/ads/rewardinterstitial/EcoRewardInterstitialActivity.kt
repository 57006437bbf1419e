package com.obrinex.ads.rewardinterstitial

import a5.LayoutIds
import a5.ViewIds
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.ExitRewardDialog
import u5.EcoRewardInterstitialAds

class EcoRewardInterstitialActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_reward_interstitial)
		// Pads all four sides by the system bar insets, unlike the reward screen, which pads only
		// top and bottom.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.updatePadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

			insets
		}

		ExitRewardDialog(this, true)

		// Sticky subscription: registering delivers the last posted EcoRewardInterstitialAds event
		// on the main thread.
		EventBus.getDefault().register(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onERewardAdsEvent(ecoRewardInterstitialAds: EcoRewardInterstitialAds) {
		throw NullPointerException()
	}
}
