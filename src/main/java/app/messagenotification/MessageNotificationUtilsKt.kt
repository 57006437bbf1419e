package app.messagenotification

import app.consent.AppPrefs
import app.belvivel.ClickBinder
import app.res.LedManager
import app.ui.close.requestBackgroundPermission
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity

internal fun MessageNotificationActivity.requestRunInBackground() {
    // While the flag is false or unset, the dialog is shown; once it is true, the permission is
    // requested directly.
    if (AppPrefs.preference.getBoolean(
            "IS_SHOW_REQUEST_RUN_IN_BG",
            false
        ).not()
    ) this.AllowBackgroundDialog.show() else requestBackgroundPermission(
        this
    )
}

internal fun MessageNotificationActivity.toggleFlashTest(play: Boolean) {
    // The play and stop layouts swap, so only one is visible at a time.
    if (play) {
        this.Binding.testPlayLayout.setGone()
        this.Binding.testStopLayout.setVisible()
        // Repeat adds one to the stored flash time, matching the slider label. The defaults give 3
        // flashes with delay 350.
        LedManager.flashNotification(
            repeat = AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", 2) + 1,
            delay = AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", 350),
            onFinish = ClickBinder(
                activity = this,
                index = 2
            )
        )
    } else {
        this.Binding.testPlayLayout.setVisible()
        this.Binding.testStopLayout.setGone()
        LedManager.stopBlinking2()
    }
}
