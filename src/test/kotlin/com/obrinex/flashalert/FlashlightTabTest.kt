/*
 * Opens MainActivity under Robolectric, taps to the flashlight tab and checks its torch button,
 * blink modes, compass, home-screen shortcut and the first-open paywall hop. A back camera "0"
 * with a flash and a torch callback are installed before the app starts, and the callback logs
 * each change with its wall-clock time. phases turns that log into on and off durations. Blink
 * modes run in real time on LedManager.flashJob, so waits poll the wall clock while advancing the
 * main looper in 10 ms steps, and assertStopsOff joins the job before checking the torch. The
 * paywall tests set COUNT_OPEN_APP_NEW and the ad fill before the screen opens.
 */
package com.obrinex.flashalert

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import app.consent.AppPrefs
import app.res.LedManager
import app.screen.flash.FlashLightFragment
import app.ui.widget.ContextDialog
import com.google.android.gms.ads.StandInAds
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.atan2

/** The second tab of the main screen: torch, SOS, disco, compass, shortcut, first-open paywall. */
@RunWith(RobolectricTestRunner::class)
class FlashlightTabTest : AppTestBase() {

    private val cameras get() = app.getSystemService(CameraManager::class.java)
    /**
     * A getter, so each read gives the current torch mode of camera "0".
     */
    private val torch get() = shadowOf(cameras).getTorchMode("0")

    /** Torch changes as the camera reports them: (time in ms, on). */
    private val changes = java.util.Collections.synchronizedList(mutableListOf<Pair<Long, Boolean>>())

    /**
     * Runs before the app starts, so the app finds the camera and the callback sees changes from
     * start-up on.
     */
    override fun beforeStart() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", characteristics)
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                // With an empty list null differs from false, so unlike a plain on/off check even
                // a first "off" is logged; phases drops everything before the first on.
                if (changes.lastOrNull()?.second != enabled) changes += System.currentTimeMillis() to enabled
            }
        }, null)
    }

    /**
     * Advances the main looper clock by ms and runs what falls due; with 0 it only runs what is
     * due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round moves the looper clock 10 ms and sleeps 5 ms of real time, so both main-thread
     * posts and background work advance; past the limit it fails with "in time".
     */
    private fun runUntil(limitMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    /**
     * Set by flashlightTab; the compass, shortcut and paywall code uses it to pause or reach the
     * activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Opens the main screen and taps the flashlight tab, as a user does. */
    private fun flashlightTab(): FlashLightFragment {
        // setup takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The clock is moved past the 600 ms in which taps after start are dropped, so the tab
        // click counts.
        idle(700)
        activity.binding.tabLayout.tabFlashlight.performClick()
        idle()
        // The flashlight tab is page 1 of the view pager.
        assertEquals(1, activity.binding.viewPager.currentItem)
        return activity.flashLightFragment
    }

    /** Durations (ms) of the first [n] phases from the first switch-on, waiting for them in real time. */
    private fun phases(n: Int): List<Long> {
        // Everything before the first switch-on is dropped, so phases start at an on.
        fun fromOn() = changes.toList().dropWhile { !it.second }
        // n durations need n + 1 changes.
        runUntil(5000) { fromOn().size > n }
        val list = fromOn()
        // Changes at 0 (on), 200 (off) and 450 (on) give [200, 250].
        return (1..n).map { list[it].first - list[it - 1].first }
    }

    /** Waits for the running blink loop to end, then the torch must be off. */
    private fun assertStopsOff() {
        // The job is read first; afterwards flashJob must be null and the torch off.
        val job = LedManager.flashJob
        // withTimeout throws if the loop has not ended within 2 s.
        runBlocking { withTimeout(2000) { job?.join() } }
        assertNull(LedManager.flashJob)
        assertFalse(torch)
    }

    @Test
    fun powerButtonSwitchesTheTorch() {
        val fragment = flashlightTab()
        // No compass sensors on this device: the compass is dimmed and said to be missing.
        assertEquals(0.5f, fragment.binding.imageCenter.alpha)
        assertEquals(View.VISIBLE, fragment.binding.txtNotVariable.visibility)
        // Each press toggles; imgShadow follows the torch state.
        fragment.binding.btnOn.performClick()
        assertTrue(torch)
        assertEquals(View.VISIBLE, fragment.binding.imgShadow.visibility)
        fragment.binding.btnOn.performClick()
        assertFalse(torch)
        assertEquals(View.INVISIBLE, fragment.binding.imgShadow.visibility)
    }

    @Test
    fun sosBlinksThreeShortThenLongAndStopsWithTheButton() {
        val fragment = flashlightTab()
        // Tab 1 of the mode tabs is SOS.
        fragment.binding.tabs.getTabAt(1)!!.view.performClick()
        fragment.binding.btnOn.performClick()
        val p = phases(7) // on, off, on, off, on, off, on(long)
        // The first six phases must be short (150 to 600 ms) and the seventh, the long on, at
        // least 700 ms.
        assertTrue("$p", p.take(6).all { it in 150L..600L } && p[6] >= 700L)
        // A second press of the power button ends the SOS loop.
        fragment.binding.btnOn.performClick()
        assertStopsOff()
    }

    @Test
    fun discoBlinksShortRandomPhasesAndStopsOnAnotherMode() {
        val fragment = flashlightTab()
        // Tab 2 is disco.
        fragment.binding.tabs.getTabAt(2)!!.view.performClick()
        fragment.binding.btnOn.performClick()
        val p = phases(6)
        // Disco phases are random but each lies in 40..600 ms.
        assertTrue("$p", p.all { it in 40L..600L })
        // Choosing the light mode stops the blinking.
        fragment.binding.tabs.getTabAt(0)!!.view.performClick()
        // Selecting tab 0 must end the loop and leave the torch off.
        assertStopsOff()
        assertEquals(View.INVISIBLE, fragment.binding.imgShadow.visibility)
    }

    @Test
    fun compassTurnsWithThePhone() {
        // Both sensors are added before the fragment opens, so it finds them; the power-button
        // test shows the case without them.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        val fragment = flashlightTab()
        val image = fragment.binding.imageCenter
        assertEquals(1f, image.alpha)
        assertEquals(View.GONE, fragment.binding.txtNotVariable.visibility)

        // Sends one event with timestamp 1 to the listeners of that sensor.
        fun send(sensor: Sensor, vararg values: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build(), sensor)
        // The rotation is read back from the running animation: initialized with 100 by 100 sizes
        // and sampled at the view's drawing time, the matrix of a rotation by θ has sin θ at
        // MSKEW_Y and cos θ at MSCALE_X, so atan2 gives θ; -90° gives atan2(-1, 0) = -90.
        fun imageAngle(): Double {
            val t = Transformation()
            image.animation.initialize(100, 100, 100, 100)
            image.animation.getTransformation(image.drawingTime, t)
            val m = FloatArray(9).also { t.matrix.getValues(it) }
            return Math.toDegrees(atan2(m[Matrix.MSKEW_Y].toDouble(), m[Matrix.MSCALE_X].toDouble()))
        }
        // Lying flat with the top towards the east: north is on the left, the image turns back by 90°.
        send(accelerometer, 0f, 0f, 9.81f)
        // Gravity on z alone means lying flat; the field along negative x with z downward puts
        // north to the left.
        send(magnetometer, -30f, 0f, -40f)
        // The angle must be within 1° of the expected value.
        assertEquals(-90.0, imageAngle(), 1.0)
        // Turned to the south.
        send(magnetometer, 0f, -30f, -40f)
        // The absolute value accepts either 180° or -180°, which are the same turn.
        assertEquals(180.0, Math.abs(imageAngle()), 1.0)
        // Leaving the screen stops the sensors.
        assertTrue(sensors.listeners.isNotEmpty())
        // Pausing the activity must unregister every sensor listener.
        controller.pause()
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun addsTheShortcutToTheHomeScreen() {
        val fragment = flashlightTab()
        // The add-shortcut offer shows while no shortcut is pinned.
        assertEquals(View.VISIBLE, fragment.binding.layoutShortCut.visibility)
        fragment.binding.imgAdd.performClick()
        // single() fails unless exactly one shortcut is pinned.
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("FlashAlert_Shortcut_Id", pinned.id)
        assertEquals(app.getString(R.string.title_shortcut), pinned.shortLabel.toString())
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
        // Back on the screen, the offer is gone.
        controller.pause().resume()
        assertEquals(View.GONE, fragment.binding.layoutShortCut.visibility)
    }

    /** The first open: switching the torch off opens Paywall2 once; its return shows the interstitial. */
    private fun firstOpenHop(fill: Boolean): Activity {
        // COUNT_OPEN_APP_NEW of 1 is what the tests here use for the first open.
        AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", 1).commit()
        // The fill flag decides whether an interstitial is ready when the paywall returns.
        StandInAds.setFillForTests(app, fill)
        val fragment = flashlightTab()
        val activity = controller.get()
        // On then off: the switch-off is what opens the paywall.
        fragment.binding.btnOn.performClick()
        fragment.binding.btnOn.performClick()
        idle()
        // Started for a result, so its return can be delivered with receiveResult below.
        val paywall = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Paywall2Activity::class.java.name, paywall.component!!.className)
        // Later switch-offs stay on this screen.
        fragment.binding.btnOn.performClick()
        fragment.binding.btnOn.performClick()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // No interstitial has been shown yet; LAST_TIME_SHOW_INTER is still 0.
        assertEquals(0L, AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0))
        // A cancelled return from the paywall is what leads on to the interstitial.
        shadowOf(activity).receiveResult(paywall, Activity.RESULT_CANCELED, Intent())
        return activity
    }

    @Test
    fun firstOpenHopsToThePaywallWithoutAnAdFill() {
        firstOpenHop(fill = false)
        idle(500)
        // Without a fill no ContextDialog cover is shown and the time stays 0.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ContextDialog })
        assertEquals(0L, AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0))
    }

    @Test
    fun returnFromThePaywallShowsTheInterstitial() {
        firstOpenHop(fill = true)
        // The ContextDialog shows as soon as the result is received.
        assertTrue(ShadowDialog.getLatestDialog() is ContextDialog)
        // The time becomes non-zero once the ad has been shown.
        runUntil(3000) { AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0) != 0L }
        // The cover is dismissed by then.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
