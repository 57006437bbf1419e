/*
 * Seek bar listener that saves each progress value as the battery level preference and shows that
 * value as a percentage one above the raw progress.
 */
package app.belvivel

import android.annotation.SuppressLint
import android.widget.SeekBar
import analytics.AnalyticsLogger
import app.consent.AppPrefs
import app.databinding.SettingsBaseBinding2

class BatteryLevelListener(private val binding: SettingsBaseBinding2) : SeekBar.OnSeekBarChangeListener {
   @SuppressLint("SetTextI18n")
   override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      AnalyticsLogger.logEvent("MainScr_DisableFlash_Change")
      val editor = AppPrefs.preferences.edit()
      editor.putInt("BATTERY_LEVEL", progress)
      editor.apply()
      // Progress is zero-based, so progress 4 shows as 5%.
      binding.batteryLevelText.setText("${progress + 1}%")
   }

   override fun onStartTrackingTouch(seekBar: SeekBar?) {
      // No-op
   }

   override fun onStopTrackingTouch(seekBar: SeekBar?) {
      // No-op
   }
}
