/*
 * Small View helpers for visibility, top margin, throttled and effect click listeners, and running
 * a block later on the main thread.
 */
@file:JvmName("ViewExtKt")

package app.ui.close

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.setThrottledClickListener(action: () -> Unit) {
    // Each call installs a new listener with a fresh 600 ms window, replacing any earlier click
    // listener.
    val listener = ThrottledClickListener(600, action)
    setOnClickListener(listener)
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setClickWithEffect(onClick: ((View) -> Unit)?) {
    setOnClickListener(ButtonEffectClickListener(this, false, onClick, 380L))
}

fun runDelay(delayMs: Long, block: () -> Unit) {
    // Waits at least delayMs off the main thread, then runs block on the main thread.
    CoroutineScope(Dispatchers.IO).launch {
        delay(delayMs)
        CoroutineScope(Dispatchers.Main).launch {
            block()
        }
    }
}

fun View.setTopMargin(value: Int){
    // A no-op when layoutParams is not MarginLayoutParams; reassigning the params makes the change
    // take effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, value, params.rightMargin, params.bottomMargin)
        layoutParams = params
        requestLayout()
    }
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
