@file:JvmName("MessageNotificationUtilsKt")

package app.messagenotification

import app.consent.AppPrefs
import app.consent.AppUtils
import app.belvivel.ClickBinder
import app.res.LedManager
import app.ui.close.finishWithBackSlide
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity

internal fun MessageNotificationActivity.requestRunInBackground() {
    // While the flag is false or unset, the dialog is shown; once it is true, the permission is
    // requested directly and the screen is left.
    if (AppPrefs.preference.getBoolean(
            "IS_SHOW_REQUEST_RUN_IN_BG",
            false
        ).not()
    ) this.allowBackgroundDialog.show() else requestBackgroundPermission()
}

/**
 * Asks for the battery-optimisation exemption so message flashes keep working in the background,
 * then leaves the screen.
 */
internal fun MessageNotificationActivity.requestBackgroundPermission() {
    AppUtils.requestBatteryOptimizationExemption(this)
    finishWithBackSlide()
}

internal fun MessageNotificationActivity.toggleFlashTest(play: Boolean) {
    // The play and stop layouts swap, so only one is visible at a time.
    if (play) {
        this.binding.layoutTestPlay.setGone()
        this.binding.layoutTestStop.setVisible()
        // Repeat adds one to the stored flash time, matching the slider label. The defaults give 3
        // flashes with delay 350.
        // ClickBinder kind 2 puts the play button back on the main thread once the flashes end.
        LedManager.flashNotification(
            AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", 2) + 1,
            AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", 350).toLong(),
            { ClickBinder(
                this,
                2
            ).invoke() }
        )
    } else {
        this.binding.layoutTestPlay.setVisible()
        this.binding.layoutTestStop.setGone()
        LedManager.stopBlinking2()
    }
}
