/*
 * Activity extensions for a back-slide close, status bar height and edge-to-edge window insets.
 * setupWindowInsets turns off decor fitting so content draws behind the system bars, then gives
 * the root view padding equal to the bar insets so its content stays clear of them.
 */
@file:JvmName("ActivityExtKt")

package app.ui.close

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.res.AnimResources

fun Activity.finishWithBackSlide() {
    finish()
    // From API 34 the transition goes through overrideActivityTransition; older versions use the deprecated
    // overridePendingTransition.
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            AnimResources.back_slide_enter,
            AnimResources.back_slide_exit
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(
            AnimResources.back_slide_enter,
            AnimResources.back_slide_exit
        )
    }
}

// Status bar height scaled up by 20%, or 0 when the dimension is not available
@SuppressLint("InternalInsetResource")
fun Activity.statusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when not found; e.g. 63 px × 1.2 = 75.6 truncates to 75.
    return ((if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0) * 1.2F).toInt()

}

fun Activity.setupWindowInsets(rootContainer: View) {
    // Padding is reapplied on every inset dispatch, and the insets are returned unconsumed so
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(rootContainer) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        insets
    }
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    this.window.apply {
        WindowCompat.getInsetsController(window, decorView).apply {
            // Dark status bar icons, for a light background behind them.
            isAppearanceLightStatusBars = true
            // Hidden bars reappear temporarily on a swipe.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

}
