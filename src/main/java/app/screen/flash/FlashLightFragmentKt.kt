/*
 * Extension helpers that let the fragment adjust its layout for screen shape and clear the shadow
 * overlay. adjustLayoutWeights acts only when the height is at least the width; hideShadow resets
 * shadowShown, hides the shadow image and stops the LED blinking.
 */
@file:JvmName("FlashLightFragmentKt")

package app.screen.flash

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.LedManager
import app.ui.close.setInvisible
import com.obrinex.flashalert.R

fun FlashLightFragment.adjustLayoutWeights(screenHeight: Int, screenWidth: Int) {
    if (screenHeight >= screenWidth) {
        // Portrait: resize the compass and shadow areas and tighten the shortcut margins
        binding.layoutCompass.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.matchConstraintPercentHeight = 0.2f
                // Reassigning layoutParams is what makes the view apply the changed percent
                // height.
                layoutParams = this
            }
        }
        binding.imgShadow.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.matchConstraintPercentHeight = 0.55f
                layoutParams = this
            }
        }
        val startMargin = resources.getDimension(R.dimen._14sdp).toInt()
        val endMargin = resources.getDimension(R.dimen._14sdp).toInt()
        val bottomMargin = resources.getDimension(R.dimen._4sdp).toInt()

        binding.layoutShortCut.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(startMargin, 0, endMargin, bottomMargin)
                requestLayout()
            }
        }
    }
}

fun FlashLightFragment.hideShadow() {
    shadowShown = false
    binding.imgShadow.setInvisible()
    LedManager.stopBlinking2()
}
