/*
 * Starts the fragment's shared player, logging the error instead of throwing when the player's
 * state forbids starting.
 */
package ringtone

suspend fun startMusic(fragment: RingtoneFragment) {
    try {
        val player = fragment.mediaPlayer
        player.start()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
