/*
 * Maps the flash speed seek bar to a stored blink interval and restarts the flash test on each
 * change.
 */
package app.talreren

import android.widget.SeekBar
import analytics.AnalyticsLogger
import app.consent.AppPrefs
import app.databinding.BaseFlashlightBinding
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity

class FlashSpeedListener(
    val activity: IncomingCallSettingActivity,
    val binding: BaseFlashlightBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        AnalyticsLogger.logEvent("FlashSpeedScr_Speed_Change")
        // Each step of progress shortens the value by 50, so progress 0 stores 1500 and progress
        // 10 stores 1000.
        val speed: Int = 1500 - progress * 50
        AppPrefs.preference.edit().apply {
            putInt("FLASH_SPEED", speed)
            apply()
        }
        setFlashTestVisible(activity, true)
        binding.layoutTestPlay.performClick()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
