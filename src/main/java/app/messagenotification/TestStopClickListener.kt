/*
 * Click handler for the stop button of the flash test.
 */
package app.messagenotification

import android.view.View
import app.databinding.BelviVelBinding
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity

/**
 * Stops the test flash and shows the play button again.
 */
class TestStopClickListener(
    private val binding: BelviVelBinding,
    private val activity: MessageNotificationActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Passing false tells the activity to end the test; the stop and the button change happen
        // there.
        activity.toggleFlashTest(false)
    }
}
