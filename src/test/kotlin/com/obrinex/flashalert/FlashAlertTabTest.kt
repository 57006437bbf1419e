/*
 * Drives PermissionFragment, the first tab of the main screen, with touch events, and checks its
 * switches, permission dialogs, preference keys and the screens started. main() builds the
 * activity and then clears any screens started during setup, so each test reads only what it
 * causes. tap() sends a down and an up and then runs 700 ms of looper time. nextStarted() polls in
 * real time because the interstitial step leaves the main thread. Permission results are delivered
 * by hand through onRequestPermissionsResult or receiveResult, and notification access is granted
 * by writing the secure setting that lists enabled listeners.
 */
package com.obrinex.flashalert

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.belvivel.PermissionFragment
import app.consent.AppPrefs
import app.dialog2.ScheduleTimeDialog
import app.ui.dialog.NotificationPermissionDialog
import app.ui.dialog.PermissionDialog
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity
import com.obrinex.flashalert.ui.screen.customview.SwitchButton
import com.obrinex.flashalert.ui.screen.receiver.NotificationService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The first tab of the main screen: the flash switches, their permissions and the flash rules. */
@RunWith(RobolectricTestRunner::class)
class FlashAlertTabTest : AppTestBase() {
    private val prefs get() = AppPrefs.preference

    /**
     * Runs every main-looper task due within ms of virtual time; with 0 it runs only tasks already
     * due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(); shadowOf(app).clearNextStartedActivities() }

    /**
     * The type parameter lets each call name the view type it expects.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** A finger down and up on the view, as a tap on the screen delivers it. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        // The up follows the down by 40 ms, well under the long-press timeout, so the view treats
        // it as a click; the 700 ms idle then runs work posted after the click.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 2f, 2f, 0))
        idle(700)
    }

    /** The next screen started, waiting for the interstitial step that hops through Dispatchers.IO. */
    private fun nextStarted(): Intent {
        // Five seconds of wall time; throws AssertionError when no screen starts within it.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(app).nextStartedActivity?.let { return it }
            idle(10); Thread.sleep(5)
        }
        throw AssertionError("no screen started")
    }

    private fun PermissionDialog.allow() = tap(binding.tvAllow)

    /** The phone-state request the allow button makes, answered by the user. */
    private fun answerPermission(activity: Activity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // single() also checks that exactly one permission was requested.
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Drops screens started while the result is handled, so a later nextStarted() sees only
        // what follows.
        shadowOf(app).clearNextStartedActivities()
        idle()
    }

    /**
     * Allowed notification listeners are kept in this secure setting as flattened component names;
     * writing NotificationService's name there counts as access granted.
     */
    private fun grantNotificationAccess() = Settings.Secure.putString(app.contentResolver,
        "enabled_notification_listeners", ComponentName(app, NotificationService::class.java).flattenToString())

    private fun tab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()

    @Test
    fun callFlashNeedsThePhonePermissionAndStaysOffUntilItIsGranted() {
        val activity = main().get()
        val call = activity.view<SwitchButton>(R.id.swStateCall)
        tap(call)
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        dialog.allow()
        // Denied at the system prompt: the switch and its key stay off.
        answerPermission(activity, PackageManager.PERMISSION_DENIED)
        assertFalse(call.isChecked)
        assertFalse(prefs.getBoolean("STATE_FLASH_PHONE", false))

        // Once denied, allow leads to the app's settings page; coming back without the grant keeps it off.
        tap(call)
        assertTrue(dialog.isShowing)
        dialog.allow()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Hands back the settings intent's result as if the user returned without changing
        // anything.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(call.isChecked)
        // The refusal is also reported with the we_need_permission toast.
        assertEquals(activity.getString(R.string.we_need_permission), ShadowToast.getTextOfLatestToast())

        // Granted there: the switch turns on, is saved, and the call settings open past the (unfilled) ad.
        tap(call)
        dialog.allow()
        val again = nextStarted()
        // Granted while the settings page is open, before its result comes back.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(call.isChecked)
        assertTrue(prefs.getBoolean("STATE_FLASH_PHONE", false))
        assertEquals(IncomingCallSettingActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun messageAndAppFlashWaitForNotificationAccessThenOpenTheirScreens() {
        val controller = main()
        val activity = controller.get()
        val message = activity.view<SwitchButton>(R.id.swStateMessage)
        val apps = activity.view<SwitchButton>(R.id.swStateNoti)
        tap(message)
        val dialog = ShadowDialog.getLatestDialog() as NotificationPermissionDialog
        // Agreeing in the dialog leads to the notification-listener settings page.
        tap(dialog.binding.tvYes)
        val settings = nextStarted()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.action)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(message.isChecked)
        assertFalse(prefs.getBoolean("STATE_FLASH_NOTI_MESSAGE", false))

        // The app-notification row asks too; access granted in settings turns that switch on.
        tap(activity.view(R.id.layoutNotification))
        assertTrue(dialog.isShowing)
        tap(dialog.binding.tvYes)
        val again = nextStarted()
        grantNotificationAccess()
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        idle()
        // Only the app-notification switch turns on, since its row made the request.
        assertTrue(apps.isChecked)
        assertFalse(message.isChecked)
        assertTrue(prefs.getBoolean("STATE_FLASH_NOTI", false))
        assertEquals(NotificationForAppActivity::class.java.name, nextStarted().component!!.className)

        // With access, the message switch turns on and opens its screen past the ad.
        tap(message)
        assertTrue(message.isChecked)
        assertTrue(prefs.getBoolean("STATE_FLASH_NOTI_MESSAGE", false))
        assertEquals(MessageNotificationActivity::class.java.name, nextStarted().component!!.className)

        // Shown again on the recreated screen, and switched off there: saved, and nothing opens.
        val recreated = controller.recreate().get()
        idle()
        val (message2, apps2) = listOf(R.id.swStateMessage, R.id.swStateNoti).map { recreated.view<SwitchButton>(it) }
        assertTrue(message2.isChecked && apps2.isChecked)
        tap(message2)
        tap(apps2)
        assertFalse(message2.isChecked || apps2.isChecked)
        // Defaults of true make this fail if a key is missing rather than saved as false.
        assertFalse(prefs.getBoolean("STATE_FLASH_NOTI_MESSAGE", true) || prefs.getBoolean("STATE_FLASH_NOTI", true))
        // Another half second, so a screen started later would also be caught.
        idle(500)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun rulesAreSavedUnderTheReceiversKeysAndShownAgainWhenTheScreenIsRecreated() {
        val controller = main()
        var activity = controller.get()
        val hint = activity.view<View>(R.id.tap)
        assertTrue(hint.isShown)
        // Granted up front, so tapping the row turns call flash on without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        tap(activity.view(R.id.layout_incoming_call))
        // The tap hint goes away once a flash type is on.
        assertFalse(hint.isShown)
        assertTrue(prefs.getBoolean("STATE_FLASH_PHONE", false))
        assertEquals(IncomingCallSettingActivity::class.java.name, nextStarted().component!!.className)

        // Each rule switch paired with the preference key it is expected to save.
        val keys = mapOf(R.id.sw_do_not_flash to "DONT_FLASH_ENABLE", R.id.sw_sound to "SOUND_ENABLE",
            R.id.sw_vibrate to "VIBRATE_ENABLE", R.id.sw_mute to "MUTE_ENABLE", R.id.sw_schedule to "SCHEDULE_ALERT_ENABLE")
        for ((id, key) in keys) {
            tap(activity.view(id))
            assertTrue(key, prefs.getBoolean(key, false))
        }
        val bar = activity.view<SeekBar>(R.id.skbBatteryLevel)
        drag(bar, 0.3f)
        val level = bar.progress
        // A progress above 10 shows that the drag moved the bar.
        assertTrue("moved: $level", level > 10)
        assertEquals(level, prefs.getInt("BATTERY_LEVEL", -1))
        // The label shows progress plus one: progress 29 gives "30%".
        assertEquals("${level + 1}%", activity.view<TextView>(R.id.tv_count_time).text.toString())

        pickTime(activity, R.id.layout_from, 23, 15)
        pickTime(activity, R.id.layout_to, 7, 5)
        // Times are saved as hour times 100 plus minute: 23:15 gives 2315 and 07:05 gives 705.
        assertEquals(2315, prefs.getInt("SCHEDULE_TIME_START", 0))
        assertEquals(705, prefs.getInt("SCHEDULE_TIME_END", 0))
        val orange = activity.getColor(R.color.color_1D1D27)
        assertEquals(orange, activity.view<TextView>(R.id.tv_time_from).currentTextColor)

        activity = controller.recreate().get()
        idle()
        // The five rule switches plus the call switch must all come back on.
        for (id in keys.keys + R.id.swStateCall) assertTrue(activity.view<SwitchButton>(id).isChecked)
        assertFalse(activity.view<SwitchButton>(R.id.swStateMessage).isChecked)
        assertEquals(level, activity.view<SeekBar>(R.id.skbBatteryLevel).progress)
        assertEquals("23:15", activity.view<TextView>(R.id.tv_time_from).text.toString())
        assertEquals("07:05", activity.view<TextView>(R.id.tv_time_to).text.toString())
        assertEquals(orange, activity.view<TextView>(R.id.tv_time_to).currentTextColor)
        assertFalse(activity.view<View>(R.id.tap).isShown)
    }

    @Test
    fun backOffersTheFirstFlashTypeThatIsOffAndTurnOnGoesThroughItsRow() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        grantNotificationAccess()
        val controller = main()
        tap(controller.get().view(R.id.swStateCall))
        assertEquals(IncomingCallSettingActivity::class.java.name, nextStarted().component!!.className)
        // Turned once (as after a rotation): the tab shown is the one the pager restored.
        val activity = controller.recreate().get()
        idle(1000) // the clock starts near zero; the exit dialog's buttons drop taps in the first 600 ms
        // The loop compares against the wall clock too, waiting until at least 1000 ms have passed
        // since launchTimeMillis.
        while (System.currentTimeMillis() - activity.launchTimeMillis < 1000) { idle(100); Thread.sleep(5) }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = activity.exitDialog
        assertTrue(dialog.isShowing)
        // Call flash is on and message flash is still off, so the dialog's title names message
        // flash.
        assertEquals(activity.getString(R.string.flash_messsage), dialog.binding.title.text.toString())
        tap(dialog.binding.tvTurnOn)
        assertFalse(dialog.isShowing)
        assertTrue(prefs.getBoolean("STATE_FLASH_NOTI_MESSAGE", false))
        assertTrue(activity.view<SwitchButton>(R.id.swStateMessage).isChecked)
        assertEquals(MessageNotificationActivity::class.java.name, nextStarted().component!!.className)
        // Turning a flash on from the dialog keeps the app open instead of exiting it.
        assertFalse(activity.isFinishing)
    }

    /** A finger put on the bar's left end and slid to the given share of its width. */
    private fun drag(bar: SeekBar, share: Float) {
        val t = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        val left = bar.paddingLeft.toFloat()
        // x is the chosen share of the track inside the paddings: width 500 with paddings of 20
        // and share 0.3 gives 20 + 460 × 0.3 = 158.
        val x = left + (bar.width - bar.paddingLeft - bar.paddingRight) * share
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Opens the schedule row's time dialog, turns its picker to the time and applies it. */
    private fun pickTime(activity: MainActivity, row: Int, hour: Int, minute: Int) {
        tap(activity.view(row))
        // While open, the dialog is the tab's only child fragment.
        val dialog = tab(activity).childFragmentManager.fragments.single() as ScheduleTimeDialog
        dialog.binding.timePicker.hour = hour
        dialog.binding.timePicker.minute = minute
        tap(dialog.binding.tvApply)
        // Applying dismisses the dialog, leaving the tab with no child fragments.
        assertTrue(tab(activity).childFragmentManager.fragments.isEmpty())
        val text = activity.view<TextView>(if (row == R.id.layout_from) R.id.tv_time_from else R.id.tv_time_to)
        // The row is expected to show the time zero-padded, for example 07:05.
        assertEquals("%02d:%02d".format(hour, minute), text.text.toString())
    }
}
