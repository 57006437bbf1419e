/*
 * Saves the flash delay for message alerts whenever the speed slider moves, and logs each change.
 */
package app.messagenotification

import android.widget.SeekBar
import androidx.core.content.edit
import analytics.AnalyticsLogger
import app.consent.AppPrefs

internal class FlashSpeedSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        value: Int,
        fromUser: Boolean
    ) {
        AnalyticsLogger.logEvent("MessageScr_Speed_Change")
        AppPrefs.preference.edit {
            // Each step cuts 50 from 1500, so value 10 stores 1000, and higher values give shorter
            // delays.
            putInt(
                "FLASH_SPEED_FOR_MESSAGE",
                (1500 - value * 50L).toInt()
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
