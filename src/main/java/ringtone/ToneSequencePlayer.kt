package ringtone

import app.res.runScriptFlash
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plays [model], whose player playPreview has prepared: marks its row as playing, then starts the
 * player, the per-second progress and the LED pattern in fragment.ringtoneScope, the job that
 * stopRingtonePlayer cancels.
 */
class ToneSequencePlayer(
    private val model: RingtoneModel,
    private val fragment: RingtoneFragment,
) {
    fun play(pattern: Array<Pair<Int, Double>>) {
        val adapter = fragment.ringtoneAdapter
        val oldPosition = adapter.playingPosition
        adapter.playingPosition = adapter.items.indexOf(model)
        adapter.isPlaying = true
        if (oldPosition in 0 until adapter.itemCount) adapter.notifyItemChanged(oldPosition, false)
        adapter.notifyItemChanged(adapter.playingPosition, false)
        fragment.ringtoneScope = CoroutineScope(Dispatchers.Main).launch {
            startMusic(fragment)
            launch { CountTimePlayLoop(fragment).run(this) }
            runScriptFlash(pattern)
        }
    }
}
