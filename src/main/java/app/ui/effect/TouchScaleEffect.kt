/*
 * Touch listener that animates a view's scale on press and release.
 */
package app.ui.effect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shrinks a view to the press scale while it is touched; on release it grows back from the
 * release scale to full size. Touches are not consumed, so clicks still reach the view.
 */
class TouchScaleEffect private constructor() : View.OnTouchListener {
    var pressScaleX = 0.9f
    var pressScaleY = 0.9f
    var releaseScaleX = 0.9f
    var releaseScaleY = 0.9f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(pressScaleX).scaleY(pressScaleY).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The snap makes the rebound always start at the release scale, and starting the
                // rebound cuts off an unfinished press animation.
                v.scaleX = releaseScaleX
                v.scaleY = releaseScaleY
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
        }
        return false
    }

    companion object {
        /**
         * The constructor is private, so attach is the only way to get one, and every instance is
         * installed on a view.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun attach(view: View): TouchScaleEffect = TouchScaleEffect().also { view.setOnTouchListener(it) }
    }
}
