/*
 * Prepared callback for the call video's MediaPlayer.
 */
package com.obrinex.flashalert.ui.screen.component.call_experiment

import android.media.MediaPlayer

/**
 * Loops the call video once it is prepared, so it keeps playing behind the call dialog.
 */
class MediaPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // It only sets looping; it does not call start.
        mediaPlayer.isLooping = true
    }
}
