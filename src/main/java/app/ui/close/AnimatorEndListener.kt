package app.ui.close

import android.animation.Animator
import android.animation.AnimatorListenerAdapter as SimpleAnimatorListener

/**
 * Only the end callback is overridden, and onEnd runs synchronously on the animator's thread.
 */
class AnimatorEndListener(val onEnd: () -> Unit): SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
