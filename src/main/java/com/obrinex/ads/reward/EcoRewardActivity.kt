package com.obrinex.ads.reward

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
import app.dialog.EcoRewardedAds
import app.dialog.ExitRewardDialog

class EcoRewardActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_reward)
		// Pads only top and bottom by the system bar insets; left and right keep their layout
		// padding.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)

			insets
		}

		ExitRewardDialog(this, false)
		// Sticky subscription: registering delivers the last posted EcoRewardedAds event on the
		// main thread.
		EventBus.getDefault().register(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onERewardAdsEvent(ecoRewardedAds: EcoRewardedAds) {
		throw NullPointerException()
	}
}
