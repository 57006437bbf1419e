/*
 * Waits for the animation to end, then posts an ActionRunnable built with 12, the view and the
 * constructor's animation, to run one second later.
 */
package app.consent

import android.view.View
import android.view.animation.Animation
import app.ads.ActionRunnable

class AnimationEndListener(private val view: View, private val animation: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view.postDelayed(
            ActionRunnable(
                12,
                view,
                this.animation
            ), 1000
        )
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
