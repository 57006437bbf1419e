/*
 * Adapts Animation.AnimationListener to a single end callback, ignoring start and repeat; onEnd is
 * launched on Dispatchers.Main, so it runs in a later main-thread dispatch.
 */
package app.ui.close

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimationEndListener(val onEnd: () -> Unit): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        CoroutineScope(Dispatchers.Main).launch { onEnd() }
    }
}
