/*
 * Runs onEnd synchronously when an Animator ends, including after cancel, which also triggers
 * onAnimationEnd.
 */
package app.ui.close

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener(val onEnd: () -> Unit): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
