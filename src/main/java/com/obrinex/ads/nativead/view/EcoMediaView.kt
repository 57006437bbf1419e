/*
 * A frame container that always carries one fixed view id, so native-ad layouts can find it, and
 * may hold a player view that is released on detach.
 */
package com.obrinex.ads.nativead.view

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import ads.model.EcoNativeAd

class EcoMediaView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

	@JvmField
	var playerView: PlayerView? = null

	init {
		id = ViewIds.mediaViewNative
	}

	override fun onDetachedFromWindow() {
		// Clearing the player first unbinds it from the view before the reference is dropped, so a
		// detached view keeps neither the player nor the player view.
		playerView?.player = null
		playerView = null
		super.onDetachedFromWindow()
	}

	fun setNativeAd(nativeAd: EcoNativeAd) {
		throw NullPointerException()
	}
}
