/*
 * Click handler that resets the flash seek bars.
 */
package app.messagenotification

import android.view.View
import app.databinding.BelviVelBinding

/**
 * Puts both seek bars back to their defaults (time progress 2, speed 350 ms = progress 23); their
 * listeners store the values.
 */
class ResetClickListener(private val binding: BelviVelBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.flashTimeSeekBar.progress = 2
        // Speed progress counts down from 1500 ms in 50 ms steps, so progress 23 is 1500 - 23 × 50
        // = 350 ms.
        binding.flashSpeedSeekBar.progress = (1500 - 350) / 50
    }
}
