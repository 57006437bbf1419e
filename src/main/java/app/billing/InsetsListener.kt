/*
 * onApplied runs first on every insets dispatch. The insets returned are whatever the view's
 * default handling gives back.
 */
package app.billing

import android.app.Activity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs onApplied each time the window hands out insets, then lets the view apply them as usual.
 */
class InsetsListener(private val activity: Activity, private val onApplied: () -> Unit) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        onApplied()
        // Insets pass through unchanged, so onApplied cannot alter or consume them.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
