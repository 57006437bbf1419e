/*
 * Exercises the fake call screen through CallFlashTestBase, using its waitFor to poll for a
 * condition and its torchOn and nextOnTime to read the LED. Each test builds a fresh
 * CallExperimentActivity and waits for the PhoneCallDialogFragment tagged CALL_PHONE. It then goes
 * on through accept, decline, back or close, and every way out is expected to finish the activity
 * with the torch off. The last test leaves before the dialog's delayed show and catches uncaught
 * exceptions on the test thread to show that nothing is thrown.
 */
package com.obrinex.flashalert

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import app.call.AnswerCallFragment
import app.consent.AppPrefs
import com.google.android.gms.ads.StandInAds
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.obrinex.flashalert.ui.screen.component.call_experiment.PhoneCallDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The fake call: its video and blinking LED, then the call dialog, the answered call and the ways out. */
@RunWith(RobolectricTestRunner::class)
class CallExperimentTest : CallFlashTestBase() {

    private fun open() = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()

    /** The call dialog comes up by itself two seconds after the screen opens. */
    private fun callDialog(activity: CallExperimentActivity): View {
        // Waits up to 5000 ms for the dialog fragment to be added under its tag, then expects its
        // dialog to be showing.
        assertTrue(waitFor(5000) { activity.supportFragmentManager.findFragmentByTag("CALL_PHONE") != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag("CALL_PHONE") as PhoneCallDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        return dialog.requireView()
    }

    private fun leaves(activity: CallExperimentActivity) {
        assertTrue(waitFor { activity.isFinishing })
        assertFalse(torchOn)
    }

    @Test
    fun playsTheCallVideoWithTheLedBlinkingThenOffersTheCall() {
        val activity = open()
        val video = shadowOf(activity.binding.videoView)
        // The video is the raw resource call_screen_2, addressed by an android.resource URI with
        // the package name.
        assertEquals("android.resource://${app.packageName}/${R.raw.call_screen_2}", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // The shadow never prepares the video by itself, so the test calls the screen's prepared
        // listener with a new player and checks that the listener turned looping on.
        val player = MediaPlayer().also { video.onPreparedListener.onPrepared(it) }
        assertTrue(player.isLooping) // it loops once prepared
        assertTrue(nextOnTime() >= 300)
        callDialog(activity)
        assertTrue(nextOnTime() >= 300) // the LED keeps blinking under the dialog
    }

    @Test
    fun acceptShowsTheAnsweredCallWhoseTimerCountsAndWhoseButtonsToggle() {
        val activity = open()
        callDialog(activity).findViewById<View>(R.id.img_accept).performClick()
        // Waits for the dialog to be removed before the fragment in R.id.container is read.
        waitFor { activity.supportFragmentManager.findFragmentByTag("CALL_PHONE") == null }
        val call = activity.supportFragmentManager.findFragmentById(R.id.container) as AnswerCallFragment
        val b = call.binding
        // The timer text is the failure message, so a mismatch shows what was read; 00:01 and then
        // 00:02 show that it counts up in seconds.
        assertTrue(b.timerText.text.toString(), waitFor { b.timerText.text.toString() == "00:01" })
        assertTrue(b.timerText.text.toString(), waitFor { b.timerText.text.toString() == "00:02" })

        fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId
        // Each button is clicked twice: its icon goes from the off drawable to the on one and
        // back.
        for ((button, icon, off, on) in listOf(
            Quad(b.speakerContainer, b.speakerIcon, R.drawable.ic_speaker, R.drawable.ic_speaker_on),
            Quad(b.muteContainer, b.muteIcon, R.drawable.ic_mute_call, R.drawable.ic_mute_call_on),
            Quad(b.keypadContainer, b.ivKeypad, R.drawable.ic_keypad, R.drawable.ic_keypad_on))) {
            assertEquals(off, icon(icon))
            button.performClick()
            assertEquals(on, icon(icon))
            button.performClick()
            assertEquals(off, icon(icon))
        }
        b.endCallIcon.performClick()
        leaves(activity)
    }

    /**
     * One button row for the destructuring loop above: the clickable container, its icon and the
     * two drawable ids.
     */
    private data class Quad(val button: View, val icon: ImageView, val off: Int, val on: Int)

    @Test
    fun declineBackAndCloseLeaveThroughTheInterstitial() {
        // No fill: the screen leaves at once.
        val declined = open()
        callDialog(declined).findViewById<View>(R.id.img_deny).performClick()
        leaves(declined)
        val back = open()
        back.onBackPressedDispatcher.onBackPressed()
        leaves(back)
        // With a fill, the ad is shown and closed first (its close time is kept for the throttle).
        StandInAds.setFillForTests(app, true)
        val closed = open()
        closed.binding.imgClose.performClick()
        leaves(closed)
        /**
         * 0 is the default when nothing was saved, so a nonzero value shows the close time was
         * written.
         */
        assertNotEquals(0L, AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0))
    }

    @Test
    fun leftWithinTwoSecondsItShowsNoCallAndDoesNotCrash() {
        // The sheet's delayed show throws on the main thread, which sends it to the thread's handler.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        // The old handler is kept and restored in finally, so later tests run with the thread's
        // usual handler.
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = Robolectric.buildActivity(CallExperimentActivity::class.java).setup()
            // One screen goes to the background before its dialog is due.
            home.pause().stop()
            val back = Robolectric.buildActivity(CallExperimentActivity::class.java).setup()
            // A second screen leaves through back within the same two seconds.
            back.get().onBackPressedDispatcher.onBackPressed()
            leaves(back.get())
            back.pause().stop().destroy()
            // Waits 3000 ms, past the two-second delay, and expects no throwable to reach the
            // collecting handler.
            assertFalse(waitFor(3000) { crashes.isNotEmpty() })
            // The screen sent to the background never added the dialog.
            assertEquals(null, home.get().supportFragmentManager.findFragmentByTag("CALL_PHONE"))
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }
}
