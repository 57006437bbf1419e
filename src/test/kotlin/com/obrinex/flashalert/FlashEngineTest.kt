/*
 * Drives the app's LED flashing under Robolectric and checks the torch timeline that a camera
 * torch callback records. beforeStart adds a back camera "0" with a flash, grants READ_PHONE_STATE
 * and sets the default SMS package before the app starts. Before each test the torch callback is
 * registered and allow resets every setting to one that lets flashing through. Calls arrive as
 * PHONE_STATE broadcasts after the main looper clock is moved on, and notifications as direct
 * onNotificationPosted calls on a listener service. The blinking shows up in real time, so results
 * are polled on the wall clock as flash counts and gaps, and settle joins LedManager.flashJob
 * before the next step.
 */
package com.obrinex.flashalert

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.consent.AppPrefs
import app.res.LedManager
import com.obrinex.flashalert.ui.screen.receiver.NotificationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowTelephony
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * The LED engine as the device sees it: the torch of a back camera with a flash unit, driven by
 * the PHONE_STATE broadcast and by notifications posted to the listener service.
 */
@RunWith(RobolectricTestRunner::class)
class FlashEngineTest : AppTestBase() {

    /** Torch changes as (ms since start, on), recorded by the camera's torch callback. */
    private val torch = mutableListOf<Pair<Double, Boolean>>()
    /**
     * Origin for the recorded times, taken when the test instance is built; only differences
     * between entries are used, so its exact moment does not matter.
     */
    private val t0 = System.nanoTime()
    /**
     * A getter, so each use reads whatever AppPrefs.preference holds at that moment rather than a
     * copy taken at construction.
     */
    private val prefs get() = AppPrefs.preference
    private val camera get() = app.getSystemService(CameraManager::class.java)

    /**
     * Runs before the app starts, so anything the app looks up at start-up already finds a
     * back-facing camera with a flash unit.
     */
    override fun beforeStart() {
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // SMS becomes the default SMS app; the notification tests rely on it flashing without
        // being in SAVED_LIST_APP.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(SMS)
    }

    @Before
    fun watchTorch() {
        // Registered with a null handler; reads and writes of torch are guarded by the same lock
        // because the callback and the polling test thread both touch the list.
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            // Only real changes are kept: with an empty list the last state counts as off, so a
            // first "off" report is ignored and the list always starts with an on and alternates.
            override fun onTorchModeChanged(id: String, on: Boolean) = synchronized(torch) {
                // Nanoseconds become milliseconds as a Double: 150_000_000 ns after t0 is stored
                // as 150.0.
                if ((torch.lastOrNull()?.second ?: false) != on) torch.add((System.nanoTime() - t0) / 1e6 to on)
            }
        }, null)
        // Every test starts from the permissive state; cases then switch off one rule at a time.
        allow()
    }

    /** Every rule lets flashing through: switches on, sound mode on, battery full, screen off. */
    private fun allow() {
        // clear() first, so a rule set by an earlier case (quiet hours, battery level, mute)
        // cannot leak into the next one.
        prefs.edit().clear().putBoolean("STATE_FLASH_PHONE", true).putBoolean("STATE_FLASH_NOTI_MESSAGE", true)
            .putBoolean("SOUND_ENABLE", true).commit()
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_NORMAL
        // 90% sits well above the level of 30 that the battery cases set.
        battery(90)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsScreenOn(false)
        // Not in restricted input mode is the unlocked phone that the "phone in use" rule reacts
        // to.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setinRestrictedInputMode(false)
    }

    /**
     * Sticky, so the latest level stays available to anyone who registers for or queries
     * ACTION_BATTERY_CHANGED later; a scale of 100 makes the level a percentage.
     */
    private fun battery(level: Int) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))

    /**
     * Advances the main looper clock by ms and runs what falls due; with 0 it only runs what is
     * due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Telephony's broadcast; broadcasts closer than 600 ms apart are dropped, so the clock runs on first. */
    private fun call(state: String) {
        // 700 ms is past the 600 ms window, so two calls in a row are never dropped.
        idle(700)
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        // Delivers the queued broadcast to its receivers.
        idle()
    }

    /**
     * Each call builds a fresh service, so a listener's memory of seen notifications and of its
     * cooldown starts empty unless a test passes one service in.
     */
    private fun service() = Robolectric.buildService(NotificationService::class.java).create().get()

    /**
     * `when` is both the notification's time and the post time; two posts with the same value are
     * the same notification again.
     */
    private fun post(pkg: String, service: NotificationService = service(), `when`: Long = System.currentTimeMillis()) {
        val n = Notification.Builder(app, "c").setWhen(`when`).build()
        // The package doubles as the tag and opPkg, and the id is always 1, so notifications
        // differ only by package and time.
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, `when`))
    }

    /**
     * Because the list alternates, the number of on entries is the number of flashes.
     */
    private fun flashes() = synchronized(torch) { torch.count { it.second } }
    /**
     * Gaps between successive changes: on at 0, off at 150, on at 300 gives [150.0, 150.0].
     */
    private fun gaps() = synchronized(torch) { torch.zipWithNext { a, b -> b.first - a.first } }
    private fun torchOn() = shadowOf(camera).getTorchMode("0")

    /**
     * Polls every 2 ms on the wall clock, not the looper; returns false as soon as the limit has
     * passed with done still false.
     */
    private fun waitFor(limitMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + limitMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(2)
        }
        return true
    }

    /** Whether [event] starts a flash: waits for it to begin, or 200 ms for a blocked one. */
    private fun flashStarts(expected: Boolean, event: () -> Unit): Boolean {
        // Counting from the current total means flashes from earlier cases in the same test are
        // not credited to this event.
        val before = flashes()
        event()
        // An expected flash gets up to 3 s to begin, while a blocked one costs only 200 ms before
        // the answer is false.
        return waitFor(if (expected) 3000 else 200) { flashes() > before }
    }

    /** Waits until the running flash has ended: a notification's count, or a loop stopped by [endCall]. */
    private fun settle(job: Job? = LedManager.flashJob) = runBlocking { withTimeout(5000) { job?.join() } }

    /**
     * The job is read before the IDLE broadcast, so the join waits on the loop that was running
     * even if flashJob changes once the call ends.
     */
    private fun endCall() {
        val job = LedManager.flashJob
        call(TelephonyManager.EXTRA_STATE_IDLE)
        settle(job)
    }

    @Test
    fun ringingBlinksAtTheSetSpeedUntilTheCallIsIdle() {
        // FLASH_SPEED is checked below as the length in ms of each on or off phase.
        prefs.edit().putInt("FLASH_SPEED", 150).commit()
        var paused = false
        // The ringing state must also send this local broadcast; the receiver only records that it
        // came.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { paused = true }
        }, IntentFilter("PAUSE_MUSIC_ON_RINGTONE_FRAGMENT"))

        call(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue("ringtone preview paused", paused)
        // Five changes give the four gaps checked next.
        assertTrue("torch toggles", waitFor(3000) { torch.size >= 5 })
        val gaps = gaps().take(4)
        // Each gap must be at least 148 (2 ms slack under 150) and the second smallest under 290,
        // so at most one of the four may be stretched: [150, 151, 320, 152] sorts to [150, 151,
        // 152, 320] and passes.
        assertTrue("half-period $gaps is FLASH_SPEED", gaps.all { it >= 148 } && gaps.sorted()[1] < 290)

        endCall()
        // After the call ends, 320 ms covers two half-periods, so a loop still running would add a
        // change.
        val seen = torch.size
        assertFalse(torchOn())
        Thread.sleep(320)
        assertEquals("no blink after the call", seen, torch.size)
    }

    /** Schedule on, with quiet hours [from] to [to] minutes from now. */
    private fun schedule(from: Int, to: Int): Boolean {
        // Minutes since midnight: 14:35 gives 875.
        val now = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
        // Wraps into 0..1439 and encodes as HHMM: 875 - 60 = 815 gives 1335, and at 00:10 an
        // offset of -60 gives -50, then 1390, then 2310.
        fun hhmm(minutes: Int) = ((minutes + 1440) % 1440).let { it / 60 * 100 + it % 60 }
        return prefs.edit().putBoolean("SCHEDULE_ALERT_ENABLE", true)
            .putInt("SCHEDULE_TIME_START", hhmm(now + from)).putInt("SCHEDULE_TIME_END", hhmm(now + to)).commit()
    }

    @Test
    fun eachRuleDecidesTheCallFlash() {
        // Each case is a name, whether the call should flash, and the one rule applied on top of
        // allow.
        val cases = listOf<Triple<String, Boolean, () -> Unit>>(
            Triple("call flash off", false) { prefs.edit().putBoolean("STATE_FLASH_PHONE", false).commit() },
            Triple("inside the quiet hours", false) { schedule(-60, 60) },
            Triple("quiet hours later", true) { schedule(60, 120) },
            Triple("battery under the level", false) { prefs.edit().putInt("BATTERY_LEVEL", 30).commit(); battery(30) },
            Triple("vibrate mode switched off", false) {
                // allow cleared VIBRATE_ENABLE, so a vibrate ringer blocks the call flash.
                app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_VIBRATE },
            Triple("silent mode switched on", true) {
                // MUTE_ENABLE is what lets a silent ringer through.
                prefs.edit().putBoolean("MUTE_ENABLE", true).commit()
                app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_SILENT },
            Triple("phone in use", false) { prefs.edit().putBoolean("DONT_FLASH_ENABLE", true).commit() },
            Triple("phone locked", true) {
                // With DONT_FLASH_ENABLE the lock state decides for calls: locked flashes, and the
                // unlocked phone of the previous case does not.
                prefs.edit().putBoolean("DONT_FLASH_ENABLE", true).commit()
                shadowOf(app.getSystemService(KeyguardManager::class.java)).setinRestrictedInputMode(true) },
        )
        // The order of cases does not matter, since allow rebuilds the state each time.
        for ((name, flashes, rule) in cases) {
            allow()
            rule()
            // flashStarts is given the expected value, so blocked cases wait only 200 ms.
            assertEquals(name, flashes, flashStarts(flashes) { call(TelephonyManager.EXTRA_STATE_RINGING) })
            // The call is ended in blocked cases too, so the state is IDLE before the next
            // RINGING, and call keeps the broadcasts 700 ms apart.
            endCall()
            assertFalse(name, torchOn())
        }
    }

    @Test
    fun smsAppAndSavedAppsFlashTheirCountOthersNot() {
        // Two message flashes plus one, at 80 ms; saved apps are joined by "--"; FLASH_BLINK of 1
        // gives saved apps two flashes.
        prefs.edit().putInt("FLASH_TIME_FOR_MESSAGE", 2).putInt("FLASH_SPEED_FOR_MESSAGE", 80)
            .putBoolean("STATE_FLASH_NOTI", true).putString("SAVED_LIST_APP", "com.chat.app--com.mail--")
            .putInt("FLASH_BLINK", 1).commit()
        // SMS is not in the saved list; it flashes as the default SMS app.
        post(SMS)
        settle()
        // FLASH_TIME_FOR_MESSAGE of 2 gives 3 flashes.
        assertEquals("FLASH_TIME_FOR_MESSAGE + 1", 3, flashes())
        val gaps = gaps()
        // Three flashes give six alternating changes and five gaps; each must be at least 78 and
        // the third smallest under 300, so at least three are close to the set speed.
        assertTrue("flashes of $gaps at FLASH_SPEED_FOR_MESSAGE", gaps.all { it >= 78 } && gaps.sorted()[2] < 300)

        // com.mail is a saved app, so FLASH_BLINK applies.
        post("com.mail")
        settle()
        // 3 earlier plus FLASH_BLINK + 1 = 2 makes 5.
        assertEquals("FLASH_BLINK + 1", 5, flashes())

        // com.chat is only a prefix of the saved com.chat.app, and no flash is expected, so a
        // package must match a saved entry as a whole.
        for (other in listOf("com.other", "com.chat")) {
            assertFalse(other, flashStarts(false) { post(other) })
        }
        assertFalse(torchOn())
    }

    @Test
    fun eachRuleDecidesTheNotificationFlash() {
        val cases = listOf<Triple<String, Boolean, () -> Unit>>(
            Triple("message flash off", false) { prefs.edit().putBoolean("STATE_FLASH_NOTI_MESSAGE", false).commit() },
            Triple("inside the quiet hours", false) { schedule(-60, 60) },
            Triple("quiet hours later", true) { schedule(60, 120) },
            Triple("battery under the level", false) { prefs.edit().putInt("BATTERY_LEVEL", 30).commit(); battery(30) },
            Triple("sound mode switched off", false) { prefs.edit().putBoolean("SOUND_ENABLE", false).commit() },
            Triple("vibrate mode switched on", true) {
                // VIBRATE_ENABLE lets a vibrate ringer through for notifications.
                prefs.edit().putBoolean("VIBRATE_ENABLE", true).commit()
                app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_VIBRATE },
            Triple("screen on, don't flash in use", false) {
                // For notifications the screen state decides DONT_FLASH_ENABLE: screen on blocks,
                // and allow's screen-off passes in the next case.
                prefs.edit().putBoolean("DONT_FLASH_ENABLE", true).commit()
                shadowOf(app.getSystemService(PowerManager::class.java)).setIsScreenOn(true) },
            Triple("screen off, don't flash in use", true) { prefs.edit().putBoolean("DONT_FLASH_ENABLE", true).commit() },
        )
        // Each case starts from allow and the same short flash settings.
        for ((name, flashes, rule) in cases) {
            allow()
            // A count of 0 gives a single flash at 50 ms, keeping each case short.
            prefs.edit().putInt("FLASH_TIME_FOR_MESSAGE", 0).putInt("FLASH_SPEED_FOR_MESSAGE", 50).commit()
            rule()
            assertEquals(name, flashes, flashStarts(flashes) { post(SMS) })
            // Waits for the flash, if any, to finish before the next case changes the settings.
            settle()
        }

        // One listener: a repost of a seen notification, then one within 3 s of a flash, stay dark.
        allow()
        // The repost and cooldown checks below share one listener, so its memory carries from post
        // to post.
        prefs.edit().putInt("FLASH_TIME_FOR_MESSAGE", 0).putInt("FLASH_SPEED_FOR_MESSAGE", 50).commit()
        val listener = service()
        // Ten seconds in the past; adding 1 and 2 ms later gives distinct notifications.
        val sent = System.currentTimeMillis() - 10_000
        // At 1% battery the first post lights nothing, since a flash here would start the cooldown
        // that the new-notification check must not meet; the listener still records it as seen.
        battery(1)
        post(SMS, listener, sent)
        battery(90)
        // The same time makes it the same notification, which stays dark even with the battery
        // back at 90.
        assertFalse("repost", flashStarts(false) { post(SMS, listener, sent) })
        // A time 1 ms later is a new notification and flashes.
        assertTrue("new notification", flashStarts(true) { post(SMS, listener, sent + 1) })
        settle()
        // Within 3 s of that flash a further new notification stays dark.
        assertFalse("cooldown", flashStarts(false) { post(SMS, listener, sent + 2) })

        // Another app's notification that flashes nothing starts no cooldown.
        val fresh = service()
        // On a fresh listener another app's notification flashes nothing, so the SMS right after
        // must still flash.
        post("com.other", fresh)
        assertTrue("SMS after another app", flashStarts(true) { post(SMS, fresh) })
        settle()
    }

    @Test
    fun notificationDuringACallLeavesTheCallBlinking() {
        // 60 ms half-periods and single-flash notifications.
        prefs.edit().putInt("FLASH_SPEED", 60).putInt("FLASH_TIME_FOR_MESSAGE", 0).commit()
        call(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(waitFor(3000) { flashes() >= 1 })
        // Posted while the call loop is running.
        post(SMS)
        val before = flashes()
        // Five more flashes at 60 ms half-periods take about 600 ms; a notification flash that
        // replaced the call loop would stop after its single flash.
        assertTrue("call blink goes on", waitFor(3000) { flashes() >= before + 5 })
        endCall()
        assertFalse(torchOn())
    }

    @Test
    @Config(shadows = [SlowTorch::class])
    fun aStopWhileTheTorchLightsLeavesItOff() {
        // A 20 ms half-period makes a switch-on soon and often.
        prefs.edit().putInt("FLASH_SPEED", 20).commit()
        call(TelephonyManager.EXTRA_STATE_RINGING)
        // Waits for SlowTorch's first switch-on, so endCall lands during its 300 ms sleep.
        assertTrue("lighting", SlowTorch.lighting.tryAcquire(3, TimeUnit.SECONDS))
        endCall()
        // The switch-on that completes after the stop must not leave the torch lit.
        assertFalse(torchOn())
    }

    companion object {
        /**
         * The package set as the default SMS app in beforeStart.
         */
        const val SMS = "com.android.messaging"
    }
}

/** A torch that takes a moment to light (a call to the camera service): a stop can land meanwhile. */
@Implements(CameraManager::class)
class SlowTorch : ShadowCameraManager() {
    @Implementation
    override fun setTorchMode(cameraId: String, enabled: Boolean) {
        // Only switching on is slowed; switching off goes straight through.
        if (enabled) {
            // The permit is released before the sleep, so the waiting test knows a switch-on is in
            // progress.
            lighting.release()
            Thread.sleep(300)
        }
        super.setTorchMode(cameraId, enabled)
    }

    companion object {
        /**
         * Starts with no permits, so tryAcquire blocks until the first switch-on; later switch-ons
         * add permits nobody takes.
         */
        val lighting = Semaphore(0)
    }
}
