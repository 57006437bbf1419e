/*
 * Row model for the app list.
 */
package app.model

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * An installed app in the list of apps whose notifications flash; isEnabled is bound to its row's
 * check box.
 */
class AppItem(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable,
    val isEnabled: ObservableField<Boolean>
) {
    val label: String get() = appName
    val icon: Drawable get() = appIcon
    /**
     * label, icon and checked forward to the constructor values; checked is the very
     * ObservableField held in isEnabled.
     */
    val checked: ObservableField<Boolean> get() = isEnabled

    // Flips the enabled state.
    fun update() {
        // A null state counts as off, so flipping an unset field turns it on.
        isEnabled.set(isEnabled.get() != true)
    }

    /**
     * prepare and refresh flip the state too.
     */
    fun prepare() = update()

    fun refresh() = update()
}
