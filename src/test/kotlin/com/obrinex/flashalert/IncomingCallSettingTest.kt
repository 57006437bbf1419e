/*
 * Drives the incoming-call settings screen under Robolectric and checks, by timing the emulated
 * torch, that the speed set on its bar is saved and then used for blinking. CallFlashTestBase adds
 * one back camera with a flash before the app starts and records every torch switch with a
 * nanosecond timestamp. nextOnTime then runs the main looper until a full on-then-off pair appears
 * after the current point, and returns that pair's length. The tests move the bar, tap play, stop,
 * reset and the fake-call row, and send phone-state broadcasts to start and end call flashing.
 * They assert on torch durations, view visibility and started activities.
 */
package com.obrinex.flashalert

import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import app.consent.AppPrefs
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The device has a back camera with a flash; the torch's switches are timed as they happen. */
abstract class CallFlashTestBase : AppTestBase() {
    /**
     * Each torch change is stored as (on, System.nanoTime()). The torch callback appends to this
     * list and nextOnTime reads it, so every access synchronizes on the list itself.
     */
    private val switches = mutableListOf<Pair<Boolean, Long>>()
    val camera: CameraManager get() = app.getSystemService(CameraManager::class.java)
    /**
     * Reads the shadow camera's torch state for camera id "0", the camera that beforeStart
     * registers.
     */
    val torchOn get() = shadowOf(camera).getTorchMode("0")

    /**
     * Overrides the base class's setup hook, so every test in a subclass gets the same clock and
     * camera.
     */
    override fun beforeStart() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // the phone has been up a while: rows and calls debounce from boot
        // The single camera reports a flash and a back-facing lens.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).addCamera("0", back)
        // Both on and off changes are timestamped, so blink lengths can be measured later.
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) {
                synchronized(switches) { switches += on to System.nanoTime() }
            }
        }, null)
    }

    /** Runs the main looper until [done] or [limitMs] of real time. */
    fun waitFor(limitMs: Long = 3000, done: () -> Boolean): Boolean {
        // The deadline is in real time, not looper time. Each round idles the main looper so
        // posted work runs, then sleeps 5 ms so work off the main thread can move on.
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        // Checked once more so the result reflects the final state even when the deadline ended
        // the loop.
        return done()
    }

    /**
     * Milliseconds the torch stays on in a blink of the loop running from now. The blink measured
     * starts after the first switch-off, which may be a stopped loop's last one.
     */
    fun nextOnTime(): Long {
        // Index of the first switch after this call; earlier switches are ignored.
        val from = synchronized(switches) { switches.size }
        // Drops leading on entries, then leading off entries, so what remains starts at an on that
        // follows a switch-off. Example: new switches [on, off, on, off] become [off, on, off] and
        // then [on, off]. The first on is skipped because the blink it belongs to may have started
        // before this call.
        fun after() = synchronized(switches) { switches.drop(from).dropWhile { it.first }.dropWhile { !it.first } }
        // Waits up to 6 s for that remainder to contain an off, which means a complete on-off pair
        // exists. The test fails otherwise.
        assertTrue("torch blinks", waitFor(6000) { after().any { !it.first } })
        val seen = after()
        // Time from the first on to the first later off, converted from nanoseconds to
        // milliseconds by integer division.
        return (seen.first { !it.first }.second - seen.first().second) / 1_000_000
    }
}

@RunWith(RobolectricTestRunner::class)
class IncomingCallSettingTest : CallFlashTestBase() {

    /**
     * Builds the activity and takes it through create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(IncomingCallSettingActivity::class.java).setup()

    @Test
    fun speedBarSavesTheSpeedThatTheCallFlashBlinksAt() {
        val controller = open()
        val bar = controller.get().binding.speedSeekBar
        assertEquals(24, bar.progress) // the default 300 ms
        bar.progress = bar.max // the far end still blinks
        // At the bar's far end only a 50 ms floor is checked; the exact fastest speed is not
        // asserted.
        assertTrue(nextOnTime() >= 50)
        bar.progress = 20 // 1500 - 20 * 50 = 500 ms: the test flash starts at once at that speed
        assertTrue(nextOnTime() >= 500)
        // Tearing the screen down must switch the test flash off, and a new instance must read the
        // saved progress back.
        controller.pause().stop().destroy()
        assertFalse(torchOn)
        assertEquals(20, open().get().binding.speedSeekBar.progress)

        // Turns on call flashing and the sound switch in the preferences the app reads. commit
        // writes synchronously, so the broadcast below already sees them.
        AppPrefs.preference.edit().putBoolean("STATE_FLASH_PHONE", true).putBoolean("SOUND_ENABLE", true).commit()
        // Sends the system phone-state broadcast with only the state extra set.
        fun ring(state: String) = app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        ring(TelephonyManager.EXTRA_STATE_RINGING)
        val on = nextOnTime()
        // The call flash uses the saved 500 ms speed. The upper bound allows for slow test timing
        // but still stays below the 1500 ms that progress 0 gives.
        assertTrue("$on", on in 500..1400)
        ring(TelephonyManager.EXTRA_STATE_IDLE)
        // The idle state must switch the torch off within waitFor's default 3 s.
        assertTrue("the call ends: torch off", waitFor { !torchOn })
    }

    @Test
    fun testPlayBlinksAndStopEndsIt() {
        val binding = open().get().binding
        // Play swaps in the stop button and starts blinking at the default speed, so each on-time
        // is at least 300 ms.
        binding.layoutTestPlay.performClick()
        assertEquals(View.VISIBLE, binding.layoutTestStop.visibility)
        assertTrue(nextOnTime() >= 300)
        binding.layoutTestStop.performClick()
        assertEquals(View.VISIBLE, binding.layoutTestPlay.visibility)
        assertFalse(torchOn)
        // Watches for another 700 ms, longer than a default blink, to check that nothing already
        // scheduled turns the torch back on.
        assertFalse("stays off", waitFor(700) { torchOn })
    }

    @Test
    fun resetReturnsToTheDefaultSpeed() {
        val binding = open().get().binding
        binding.speedSeekBar.progress = 0 // 1500 ms
        binding.layoutReset.performClick()
        // Reset restores progress 24. The blink that follows uses that speed rather than the 1500
        // ms set just before.
        assertEquals(24, binding.speedSeekBar.progress)
        val on = nextOnTime()
        assertTrue("$on", on in 300..1400)
    }

    @Test
    fun fakeCallRowOpensTheCallExperimentAndBackLeaves() {
        val activity = open().get()
        // The row starts the call-experiment screen. The shadow only records the intent and does
        // not launch the screen.
        activity.binding.rltFakeCall.performClick()
        assertEquals(CallExperimentActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // Back on this screen finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
