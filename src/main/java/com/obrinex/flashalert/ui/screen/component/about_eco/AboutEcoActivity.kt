/*
 * Displays a static about screen whose only behaviour is colouring the status bar white and
 * closing with a backward slide when the back icon is tapped; the status-bar setup sits in
 * onInitListeners and the back-icon handler in onInitAds.
 */
package com.obrinex.flashalert.ui.screen.component.about_eco

import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import app.billing.BaseActivity
import app.res.ColorResources
import app.res.LayoutIds
import app.databinding.IntroBindingBase
import app.ui.close.finishWithBackSlide
import app.ui.close.setThrottledClickListener

class AboutEcoActivity : BaseActivity<IntroBindingBase>() {
    override val layoutId: Int get() = LayoutIds.activity_about_eco
    
    override fun onInitData() {
    
    }
    
    override fun onInitViews() {
    }

    override fun onInitListeners() {
        val color = ColorResources.white
        window.run {
            // Translucent status must be cleared and system-bar background drawing enabled, or the
            // statusBarColor assignment below has no visible effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, color, null)
        }
    }

    override fun onInitAds() {
        val imgBack = binding.icBack
        imgBack.setThrottledClickListener {
            finishWithBackSlide()
        }
    }
}
