/*
 * Click listener that pairs the click action with a press animation.
 */
package app.ui.close

import android.view.View

/**
 * Shrinks the view briefly when pressed, then runs onClick: at once, or once the effect has
 * played when runAfterEffect is true.
 */
class ButtonEffectClickListener(
    private val view: View,
    private val runAfterEffect: Boolean,
    private val onClick: ((View) -> Unit)?,
    private val durationMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each half of durationMillis scales the view, first to 95% and then back to 100%: 300 ms
        // gives two 150 ms steps.
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(durationMillis / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(durationMillis / 2).withEndAction {
                if (runAfterEffect) onClick?.invoke(v)
            }.start()
        }.start()
        // Without runAfterEffect the action runs at once while the effect still plays; a null
        // onClick only plays the effect.
        if (!runAfterEffect) onClick?.invoke(v)
    }
}
