/*
 * Draws a toggle switch from two inflated cards: secondCard is the track and firstCard the thumb,
 * colored and scaled from XML attributes. setChecked slides the view with id thumb by changing its
 * horizontal bias in a ConstraintSet under a delayed transition, animates both cards' tints, then
 * reports the state to onCheckedChangeListener. A tap only reports the opposite of the current
 * state; the view itself changes only when setChecked is called.
 */
package com.obrinex.flashalert.utils.view.haibd

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import app.databinding.BaseCardBinding
import app.ui.close.setClickWithEffect
import app.res.ColorResources
import app.res.StyleableResources
import app.res.ViewIds

class HaiBdToggleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Called with the requested new state on a tap and with the applied state at the end of
     * setChecked; it is still null during init, so the initial setChecked reports nothing.
     */
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null
    private val binding: BaseCardBinding
    private var thumbColor = Color.WHITE
    private var thumbColorCheck = Color.RED
    private var trackColor = Color.BLUE
    private var trackColorCheck = Color.BLUE
    /**
     * Scale factor applied to the thumb card on both axes; values from XML outside 0 to 1 fall
     * back to 0.9.
     */
    private var thumbPercent = 0.9f
    private var checked = false

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Interpolates between two ARGB colors over 300 ms and writes each frame as the card's
         * background tint list, so the tint carries the change. Each call starts its own animator
         * without cancelling earlier ones on the same view.
         */
        fun animateColor(view: CardView, start: Int, end: Int) {
            val colorAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(),
                start,
                end
            )
            colorAnimation.setDuration(300)
            colorAnimation.addUpdateListener { animator: ValueAnimator ->
                val color = animator.animatedValue as Int
                ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
            }
            colorAnimation.start()
        }
    }

    init {
        val themedContext = context
        val inflater = LayoutInflater.from(themedContext)
        // Inflated with attachToParent true, so the card layout is already a child of this
        // FrameLayout before any attribute is applied.
        binding = BaseCardBinding.inflate(inflater, this, true)

        // Everything below runs only when attributes are given; with null attrs the colors keep
        // their field defaults, the thumb is not scaled and no click handler is set.
        attrs?.let {
            val typedArray =
                themedContext.obtainStyledAttributes(it, StyleableResources.HaiBdToggleView)

            thumbColor = typedArray.getColor(
                StyleableResources.HaiBdToggleView_dh_tg_thumbColor,
                ContextCompat.getColor(
                    themedContext, ColorResources.white
                )
            )

            thumbColorCheck = typedArray.getColor(
                StyleableResources.HaiBdToggleView_dh_tg_thumbColorCheck, ContextCompat.getColor(
                    themedContext, ColorResources.color_2C2C2C
                )
            )

            trackColor = typedArray.getColor(
                StyleableResources.HaiBdToggleView_dh_tg_trackColor, ContextCompat.getColor(
                    themedContext, ColorResources.color_003DF6
                )
            )

            trackColorCheck = typedArray.getColor(
                StyleableResources.HaiBdToggleView_dh_tg_trackColorCheck,
                ContextCompat.getColor(
                    themedContext, ColorResources.color_003DF6
                )
            )

            thumbPercent = typedArray.getFloat(StyleableResources.HaiBdToggleView_dh_tg_thumbPercent, 0.9f)
            checked = typedArray.getBoolean(StyleableResources.HaiBdToggleView_dh_tg_isCheck, false)
            // Example: a thumbPercent of 1.2 or -0.1 is replaced by 0.9, while 0 and 1 are kept.
            if (thumbPercent< 0 || thumbPercent > 1) {
                thumbPercent = 0.9f
            }

            binding.secondCard.setCardBackgroundColor(trackColor)
            binding.firstCard.run {
                setCardBackgroundColor(thumbColor)
                scaleX = thumbPercent
                scaleY = thumbPercent
            }
            // Applies the XML isCheck state, which also moves the thumb and starts both color
            // animations.
            setChecked(checked)

            // Requests the opposite state instead of toggling, leaving it to the listener to
            // decide whether to call setChecked.
            binding.root.setClickWithEffect {
                this@HaiBdToggleView.onCheckedChangeListener?.invoke(!checked)
            }

            // Recycled only after every attribute has been read, since the TypedArray cannot be
            // used afterwards.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Changes only the stored state: no thumb move, no color animation and no listener call, but
     * the next tap will request the opposite of this value.
     */
    fun setCheck(isCheck: Boolean) {
        checked = isCheck
    }

    fun setChecked(isCheck: Boolean) {
        checked = isCheck
        // Cloning the current constraints means only the thumb's bias differs when the set is
        // applied back.
        val set = ConstraintSet()
        set.clone(binding.rootLayout)

        with(binding) {
            val trackViewNewBackgroundColor = if (checked) trackColorCheck else trackColor
            // The old color is always the other state's color, so calling setChecked(true) while
            // already checked still animates the track from trackColor to trackColorCheck.
            val trackViewOldBackgroundColor = if (checked) trackColor else trackColorCheck

            val thumbViewNewBackgroundColor: Int = if (checked) thumbColorCheck else thumbColor
            val thumbViewOldBackgroundColor: Int = if (checked) thumbColor else thumbColorCheck

            val trackTarget: CardView = secondCard
            val thumbTarget: CardView = firstCard

            if (checked) {
                // A bias of 1 pushes the thumb to the end of its constraints; the 0 below pushes
                // it to the start.
                set.getConstraint(ViewIds.thumb).layout.horizontalBias = 1f
                animateColor(thumbTarget, thumbViewOldBackgroundColor, thumbViewNewBackgroundColor)
                animateColor(trackTarget, trackViewOldBackgroundColor, trackViewNewBackgroundColor)
            } else {
                set.getConstraint(ViewIds.thumb).layout.horizontalBias = 0f
                animateColor(thumbTarget, thumbViewOldBackgroundColor, thumbViewNewBackgroundColor)
                animateColor(trackTarget, trackViewOldBackgroundColor, trackViewNewBackgroundColor)
            }

            // Must run before applyTo so the constraint change is captured and animated; a null
            // transition uses the default one.
            TransitionManager.beginDelayedTransition(rootLayout, null)
        }
        set.applyTo(binding.rootLayout)
        // Runs on every call, even when the state did not change.
        onCheckedChangeListener?.invoke(checked)
    }
}
