/*
 * Tests the message-notification settings screen, and the SMS notification flash it configures,
 * under Robolectric. beforeStart adds one back camera with a flash, records torch on and off times
 * in changes, and makes the SMS package the default SMS app. The tests move the count and speed
 * bars, check what AppPrefs stores, post a notification from that package to NotificationService,
 * and count the flashes. settle waits for LedManager's current flash job, so counts are read only
 * after it ends. Other tests cover play and stop, stopping on pause, and the background-run dialog
 * that back shows only once.
 */
package com.obrinex.flashalert

import android.app.Notification
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import app.consent.AppPrefs
import app.databinding.BelviVelBinding
import app.dialog2.AllowBackgroundDialog
import app.res.LedManager
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.obrinex.flashalert.ui.screen.receiver.NotificationService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony
import java.time.Duration

/** The message screen: flash count and speed for SMS, test flash, reset, back asking to run in the background. */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest : AppTestBase() {

    private val cameras get() = app.getSystemService(CameraManager::class.java)
    /**
     * Torch state of camera "0", the camera that beforeStart adds.
     */
    private val torch get() = shadowOf(cameras).getTorchMode("0")

    /** Times (ms) the torch went on and off. */
    private val changes = java.util.Collections.synchronizedList(mutableListOf<Long>())

    override fun beforeStart() {
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) {
                // Keeps changes strictly alternating on, off, on: an on is stored only when the
                // size is even, and an off only when it is odd, so repeated same-state callbacks
                // are ignored. Example: on, on, off stores two times.
                if (changes.size % 2 == (if (on) 0 else 1)) changes += System.currentTimeMillis()
            }
        }, null)
        // Makes the messaging package the default SMS app, so a notification from it is treated as
        // a message.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(SMS)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Set by open and used later in the same test to tear down or pause the screen.
     */
    private lateinit var controller: ActivityController<MessageNotificationActivity>

    private fun open(): BelviVelBinding {
        controller = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup()
        // Runs work the screen posts with delays of up to 700 ms before its bindings are read.
        idle(700)
        return controller.get().binding
    }

    private fun count(b: BelviVelBinding) = b.countTimeText.text.toString()
    /**
     * The count label the screen should show for n flashes, formatted with R.string.time_s.
     */
    private fun times(n: Int) = app.getString(R.string.time_s, n)
    /**
     * Number of flashes started. changes holds on/off pairs, so a final on without its off still
     * counts. Example: sizes 3 and 4 both give 2.
     */
    private fun flashes() = (changes.size + 1) / 2
    /**
     * The job is read before waiting, so a job started later is not awaited. If no job is running,
     * nothing is awaited. A wait longer than 3 s throws a timeout and fails the test.
     */
    private fun settle() { val job = LedManager.flashJob; runBlocking { withTimeout(3000) { job?.join() } } }

    @Test
    fun savedCountAndSpeedAreUsedByTheSmsFlash() {
        var b = open()
        // Defaults: count progress 2, which shows three flashes, and speed progress 23.
        assertEquals(2, b.flashTimeSeekBar.progress)
        assertEquals(times(3), count(b))
        assertEquals(23, b.flashSpeedSeekBar.progress)

        b.flashTimeSeekBar.progress = 1
        b.flashSpeedSeekBar.progress = b.flashSpeedSeekBar.max
        assertEquals(times(2), count(b))
        assertEquals(1, AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", -1))
        // The count is stored as the bar's progress, but the speed is stored as milliseconds,
        // which is 50 at the bar's maximum.
        assertEquals(50, AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", -1))
        // Tearing down and reopening shows that the values come from preferences, not from the old
        // views.
        controller.pause().stop().destroy()
        b = open()
        assertEquals(1, b.flashTimeSeekBar.progress)
        assertEquals(b.flashSpeedSeekBar.max, b.flashSpeedSeekBar.progress)
        assertEquals(times(2), count(b))

        // A message arrives from the default SMS app: FLASH_TIME_FOR_MESSAGE + 1 flashes, 50 ms apart.
        AppPrefs.preference.edit().putBoolean("STATE_FLASH_NOTI_MESSAGE", true).putBoolean("SOUND_ENABLE", true).commit()
        // Sets the conditions this test runs the SMS flash under: notification flashing and sound
        // on, ringer mode normal.
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_NORMAL
        // Only create() is called; the test invokes the listener directly instead of having the
        // system bind it.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val n = Notification.Builder(app, "c").build()
        // Posted as if it came from the default SMS package.
        service.onNotificationPosted(StatusBarNotification(SMS, SMS, 1, null, 0, 0, n, Process.myUserHandle(), null, n.`when`))
        settle()
        // Saved count 1 plus one gives 2 flashes.
        assertEquals(2, flashes())
        val gaps = changes.zipWithNext { a, c -> c - a }
        // Every gap is at least 45 ms, close to the 50 ms speed with some slack. The shortest gap
        // is under 300 ms, well below the 350 ms that reset restores.
        assertTrue("$gaps", gaps.all { it >= 45 } && gaps.minOrNull()!! < 300)

        // Reset puts both bars back to their first values, saved.
        b.layoutReset.performClick()
        // Reset restores count progress 2, saved as 2, and speed 350 ms.
        assertEquals(times(3), count(b))
        assertEquals(2, AppPrefs.preference.getInt("FLASH_TIME_FOR_MESSAGE", -1))
        assertEquals(350, AppPrefs.preference.getInt("FLASH_SPEED_FOR_MESSAGE", -1))
    }

    @Test
    fun testFlashPlaysTheCountAndStops() {
        val b = open()
        assertEquals(View.VISIBLE, b.layoutTestPlay.visibility)
        assertEquals(View.GONE, b.layoutTestStop.visibility)
        // Progress 0 means one flash, and with the fastest speed the test run ends quickly.
        b.flashTimeSeekBar.progress = 0
        b.flashSpeedSeekBar.progress = b.flashSpeedSeekBar.max
        b.layoutTestPlay.performClick()
        assertEquals(View.GONE, b.layoutTestPlay.visibility)
        assertEquals(View.VISIBLE, b.layoutTestStop.visibility)
        // Waits for the flash job, then runs the main-looper work that brings the play button
        // back.
        settle()
        idle()
        assertEquals(1, flashes())
        // At the end the play button is back.
        assertEquals(View.VISIBLE, b.layoutTestPlay.visibility)
        assertEquals(View.GONE, b.layoutTestStop.visibility)

        // A long test is stopped by the stop button, and by leaving the screen.
        b.flashTimeSeekBar.progress = 100
        b.layoutTestPlay.performClick()
        b.layoutTestStop.performClick()
        // Stopping clears LedManager.flashJob and leaves the torch off.
        assertNull(LedManager.flashJob)
        assertFalse(torch)
        assertEquals(View.VISIBLE, b.layoutTestPlay.visibility)
        b.layoutTestPlay.performClick()
        // Pausing the screen during a running test has the same effect.
        controller.pause()
        assertNull(LedManager.flashJob)
        assertFalse(torch)
    }

    @Test
    fun backAsksOnceToRunInTheBackground() {
        // open returns a binding, so the activity is taken from the controller that open set.
        val activity = open().let { controller.get() }
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AllowBackgroundDialog
        assertTrue(dialog.isShowing)
        // The flag is saved once the dialog has been shown; it is what keeps the dialog from
        // showing again.
        assertTrue(AppPrefs.preference.getBoolean("IS_SHOW_REQUEST_RUN_IN_BG", false))
        // Closing it stays on the screen; the next back asks for the exemption and leaves.
        dialog.binding.imgClose.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        // The second back press shows no new dialog: the first dialog is still the only one ever
        // shown.
        assertTrue(ShadowDialog.getShownDialogs().single() === dialog)
        val exemption = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, exemption.action)
        // The request names this app's package as a package: URI.
        assertEquals(Uri.parse("package:${app.packageName}"), exemption.data)
        assertTrue(activity.isFinishing)

        // Allowing from the dialog does the same at once.
        AppPrefs.preference.edit().putBoolean("IS_SHOW_REQUEST_RUN_IN_BG", false).commit()
        val second = open().let { controller.get() }
        // The toolbar back icon goes through the same path as a back press.
        second.binding.imgBack.performClick()
        (ShadowDialog.getLatestDialog() as AllowBackgroundDialog).binding.tvAllow.performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(second).nextStartedActivity.action)
        assertTrue(second.isFinishing)
    }

    companion object {
        /**
         * Package used both as the default SMS app and as the notification's sender.
         */
        const val SMS = "com.android.messaging"
    }
}
