package ringtone

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coroutine that advances the progress of the playing ringtone by one step.
 */
class IncrementPlayTimeCoroutine(
    private val fragment: RingtoneFragment,
) {
    fun run() {
        val adapter = fragment.ringtoneAdapter
        val playingPosition = adapter.playingPosition
        // NO_POSITION means nothing is playing, so no progress is changed.
        val item = if (playingPosition != RecyclerView.NO_POSITION) {
            adapter.items[playingPosition]
        } else {
            null
        }

        item?.let {
            // Progress stops at the item duration. With a duration of 5, the value never passes 5.
            if (adapter.progress == it.duration) {
                return
            }
            adapter.progress++
            adapter.notifyItemChanged(adapter.playingPosition, true)
        }
    }
}

/**
 * Coroutine task to count the play time.
 */
class CountTimePlayLoop(private val fragment: RingtoneFragment) {
    suspend fun run(scope: CoroutineScope) {
        var tick = 0
        while (scope.isActive) {
            tick++

            // Wait 1000L ms, then update the progress on the main thread
            delay(1000L)
            // Each tick starts a Main coroutine outside of scope, so an update already queued can
            // still run after scope is cancelled.
            CoroutineScope(Dispatchers.Main).launch {
                IncrementPlayTimeCoroutine(fragment).run()
            }
        }
    }
}
