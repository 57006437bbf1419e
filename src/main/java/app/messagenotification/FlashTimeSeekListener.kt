/*
 * Saves the flash time for message alerts as the time slider moves, logs the change, and updates
 * the count label on the bound screen.
 */
package app.messagenotification

import android.widget.SeekBar
import androidx.core.content.edit
import analytics.AnalyticsLogger
import app.consent.AppPrefs
import app.databinding.BelviVelBinding
import app.res.StringResources
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity

internal class FlashTimeSeekListener(
    private val binding: BelviVelBinding,
    private val activity: MessageNotificationActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        value: Int,
        fromUser: Boolean
    ) {
        AnalyticsLogger.logEvent("MessageScr_FlashTime_Change")
        AppPrefs.preference.edit {
            // The raw slider value is stored; the flash test adds one to it when it reads it.
            putInt(
                "FLASH_TIME_FOR_MESSAGE",
                value
            )
        }
        // The label shows the value plus one, so value 0 reads as 1.
        binding.countTimeText.text = activity.getString(StringResources.time_s, value + 1)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
