package com.obrinex.ads.nativead

import ads.model.EcoNativeAd
import ads.core.AdHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrinex.ads.nativead.view.EcoMediaView
import ads.dialog.InfoAdsDialog

class EcoNativeAdView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Lazy, so no dialog is built until a callback is set or it is shown.
     */
    private val dialogInfoAds by lazy {
        InfoAdsDialog(context)
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: AdHelper) {
        dialogInfoAds.ecoInfoAdsCallback = ecoInfoAdsCallback
    }

    private fun showInfoAds() {
        dialogInfoAds.show()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posted, so it runs after the current UI pass, once inflation has finished.
        post {
            alpha = 1f
            setCallToActionViews()
        }
    }

    fun setCallToActionViews(vararg views: View) {
        // Each view passes its clicks to this view's own click listener, so one listener covers
        // all call-to-action views.
        val clickListener = View.OnClickListener {
            performClick()
        }
        for (view in views) {
            view.setOnClickListener(clickListener)
        }
    }

    fun setMediaView(ecoMediaView: EcoMediaView) {
        // The media view is not used.
    }

    fun setNativeAd(nativeAd: EcoNativeAd) {
        throw NullPointerException()
    }
}
