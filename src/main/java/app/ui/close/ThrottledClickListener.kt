/*
 * Drops clicks that arrive within intervalMillis of the last handled one. The timestamp is taken
 * after action returns, so the window counts from when action finishes.
 */
package app.ui.close

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        action() // execute your action here
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
