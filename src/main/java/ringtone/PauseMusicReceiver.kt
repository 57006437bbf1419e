/*
 * Stops the fragment's ringtone preview when a local broadcast asks it to, clears the adapter's
 * playback state and redraws the row that was playing, the same reset onPause does.
 */
package ringtone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PauseMusicReceiver(private val fragment: RingtoneFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if ("PAUSE_MUSIC_ON_RINGTONE_FRAGMENT" == intent?.action) {
            // Stop playback
            fragment.stopRingtonePlayer()
            val adapter = fragment.ringtoneAdapter
            // Read before the reset below so the previously playing row can still be refreshed.
            val oldIndex = adapter.playingPosition
            // Update data
            adapter.playingPosition = -1
            adapter.isPlaying = false
            adapter.progress = 0L
            // Refresh the item that was playing
            adapter.notifyItemChanged(oldIndex)
        }
    }
}
