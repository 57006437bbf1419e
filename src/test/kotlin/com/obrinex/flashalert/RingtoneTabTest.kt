/*
 * Exercises the ringtone tab under Robolectric with a media scanner shadow registered, a back
 * camera with a flash, and every tone reported as one second long. Each test opens MainActivity,
 * switches to the tab and polls until the adapter is filled, then taps rows through their view
 * holders. Work on IO threads is awaited with runUntil, which spins the paused looper with short
 * real sleeps. Purchases go through buyOn, and paywall, permission and settings results are all
 * delivered back to the main screen by hand. Saved tones are compared byte for byte with the
 * assets they came from.
 */
package com.obrinex.flashalert

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import app.adapter.RingtoneAdapter
import app.consent.AppPrefs
import app.consent.RingtoneData
import app.dialog2.PermissionSelectDialog
import app.dialog2.RingtoneInfoDialog
import app.res.LedManager
import com.android.billingclient.api.BillingClient
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.ringtone_success.RingtoneSuccessActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import ringtone.RingtoneFragment
import java.io.File
import java.time.Duration

/**
 * The device's media scanner, which Robolectric's shadow lacks (it never calls back): each scanned
 * file is answered with its uri, as Android does once the file is indexed.
 */
@Implements(MediaScannerConnection::class)
class DeviceMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, types: Array<String>?, done: MediaScannerConnection.OnScanCompletedListener?) {
            // Calls back synchronously on the caller's thread, once per path, with a file uri;
            // types are ignored and a null listener gets nothing.
            for (path in paths) done?.onScanCompleted(path, Uri.fromFile(File(path)))
        }
    }
}

/**
 * The third tab of the main screen: the ringtone list from the assets, the preview with its LED
 * pattern, set as ringtone (premium, write-settings), save to storage and the info dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceMediaScanner::class])
class RingtoneTabTest : AppTestBase() {

    /**
     * Looked up on every use rather than stored.
     */
    private val camera get() = app.getSystemService(CameraManager::class.java)
    /**
     * Set by openTab and read by successTitle and buyOn, so openTab must run first in every test.
     */
    private lateinit var main: MainActivity

    override fun beforeStart() {
        // Camera "0" has a flash and faces back, so the app finds a torch to drive.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        // The shipped tones last one second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** The torch state; never switched yet counts as off. */
    private fun torch() = try { shadowOf(camera).getTorchMode("0") } catch (e: NullPointerException) { false }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets IO work land on the main thread, for up to about 10 s of real time (the clock stands still). */
    private fun runUntil(done: () -> Boolean) {
        // Each try only runs what is already due, with idle at 0 ms and the clock standing still;
        // 2000 tries of a 5 ms sleep give roughly the 10 s of real time.
        var tries = 0
        while (!done() && tries++ < 2000) {
            idle(); Thread.sleep(5)
        }
        // A last idle runs whatever the final background step posted after done turned true.
        idle()
    }

    private fun openTab(): RingtoneFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(700) // taps closer than 600 ms apart are dropped
        main.binding.tabLayout.tabRingtone.performClick()
        idle()
        // single fails unless exactly one RingtoneFragment is attached.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<RingtoneFragment>().single()
        // The list is read from the assets off the main thread, so the adapter starts out empty.
        runUntil { fragment.ringtoneAdapter.itemCount > 0 }
        return fragment
    }

    private fun call(state: String) {
        // The broadcast reaches the app's phone state receivers only when the looper runs, hence
        // the idle.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        idle()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
     * then throws, so only rows on screen can be used.
     */
    private fun RingtoneFragment.row(i: Int) =
        (binding.recyclerView.findViewHolderForAdapterPosition(i) as RingtoneAdapter.RingtoneViewHolder).binding

    /**
     * The resource id the row's icon was inflated from, used to tell play from pause.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * Write-settings is an app op: MODE_ALLOWED grants it, MODE_ERRORED denies it.
     */
    private fun writeSettings(mode: Int) = app.getSystemService(AppOpsManager::class.java)
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * Stays null until the app sets a ringtone.
     */
    private fun defaultRingtone() = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)

    /**
     * Saved tones land under the public Ringtones directory in FlashAlerts as name.mp3, though the
     * tests compare them with the .wav asset bytes.
     */
    private fun savedFile(name: String) = File(
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "FlashAlerts"), "$name.mp3")

    /** The success screen the tab opened, started as Android would; returns its title. */
    private fun successTitle(): String {
        var next: Intent? = null
        // nextStartedActivity removes what it returns; this polls because the success screen is
        // started only after the file is written on another thread.
        runUntil { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(RingtoneSuccessActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(RingtoneSuccessActivity::class.java, next).setup().get()
        return screen.binding.titleText.text.toString()
    }

    /** Buys on the paywall the tab opened: the billing stand-in approves this one purchase. */
    private fun buyOn(paywall: Intent) {
        BillingClient.approveNextPurchase(app)
        val screen = Robolectric.buildActivity(Paywall2Activity::class.java, paywall).setup().get()
        // The purchase tap waits until billing reports its setup as done.
        runUntil { AppPrefs.preference.getBoolean("IS_SETUP_BILLING_SUCCESS", false) }
        // On this screen the title is what starts the purchase.
        screen.binding.titleText.performClick()
        runUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The result is delivered by hand with the request intent, then earlier starts are cleared
        // so successTitle sees only the ones that follow.
        shadowOf(main).receiveResult(paywall, Activity.RESULT_OK, Intent())
        shadowOf(main).clearNextStartedActivities()
        // Lets 700 ms pass so the next tap is not dropped by the 600 ms gap between taps.
        idle(700)
    }

    @Test
    fun listsTheRingtonesOfTheAssetsWithTheirDurations() {
        val f = openTab()
        assertEquals(View.GONE, f.binding.loader.visibility)
        // Every entry has an LED pattern under its name.
        assertEquals(RingtoneData.ringtones.keys, f.ringtoneAdapter.items.map { it.name }.toSet())
        val first = f.row(0)
        assertEquals("Is that my iPhone", first.tvRingDuration.text.toString())
        // "00:01" follows from the 1000 ms duration every player reports.
        assertEquals("00:01", first.tvRingName.text.toString())
        // The action row stays hidden until its ringtone is selected.
        assertEquals(View.GONE, first.lnBottom.visibility)
    }

    @Test
    fun aTapPlaysTheToneAndBlinksItsPatternUntilTheNextTapOrACall() {
        val f = openTab()
        // Each entry is a change in torch state with its uptime, recorded only when it differs
        // from the previous one.
        val lit = mutableListOf<Pair<Long, Boolean>>() // torch changes: (uptime ms, on)
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) = synchronized(lit) {
                // The list is also read and cleared from the test thread, hence the lock on every
                // access.
                if (lit.lastOrNull()?.second != on) lit.add(SystemClock.uptimeMillis() to on)
            }
        }, null)
        /** The lit and dark spells since the torch first came on, in ms. */
        fun spells() = synchronized(lit) { lit.dropWhile { !it.second }.zipWithNext { a, b -> b.first - a.first } }
        // Drops the pattern's first step and turns seconds into ms; 0.25 s becomes 250.
        fun pattern(row: Int) = RingtoneData.ringtones[f.ringtoneAdapter.items[row].name]!!.drop(1).map { (it.second * 1000).toLong() }

        f.row(0).root.performClick()
        idle()
        val first = f.mediaPlayer
        assertEquals(State.STARTED, shadowOf(first).state)
        assertEquals(R.drawable.ic_pause, icon(f.row(0).imgPlay))
        assertEquals(View.VISIBLE, f.row(0).lnBottom.visibility)

        // The next tap stops the first tone and its pattern; the second plays its own to its end.
        f.row(1).root.performClick()
        // Cleared after the tap but before the looper runs, so only the second tone's blinking is
        // recorded.
        synchronized(lit) { lit.clear() }
        idle()
        assertEquals(State.END, shadowOf(first).state)
        assertEquals(State.STARTED, shadowOf(f.mediaPlayer).state)
        assertEquals(R.drawable.ic_play, icon(f.row(0).imgPlay))
        assertEquals(R.drawable.ic_pause, icon(f.row(1).imgPlay))
        // 1500 ms passes the end of the one-second tone.
        idle(1500)
        assertEquals(State.PLAYBACK_COMPLETED, shadowOf(f.mediaPlayer).state)
        // The first five lit and dark spells match the second row's pattern; with changes at 100
        // on, 300 off and 400 on, spells gives [200, 100].
        assertEquals(pattern(1).take(5), spells())

        // A call comes in: the call receiver asks the tab to stop, then blinks for the call.
        f.row(0).root.performClick()
        idle()
        val third = f.mediaPlayer
        assertEquals(State.STARTED, shadowOf(third).state)
        // Turns on flash for calls and sound; commit writes synchronously, so the receiver reads
        // the new values.
        AppPrefs.preference.edit().putBoolean("STATE_FLASH_PHONE", true).putBoolean("SOUND_ENABLE", true).commit()
        // A sticky battery broadcast, so a later read of the battery state sees 90 of 100.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        call(TelephonyManager.EXTRA_STATE_RINGING)
        // The ringing call ends the preview's player and resets its row's icon.
        assertEquals(State.END, shadowOf(third).state)
        assertEquals(R.drawable.ic_play, icon(f.row(0).imgPlay))
        runUntil { torch() } // the call's own blinking
        assertTrue(torch())
        // The call's blinking job is kept to wait on its end after the call goes idle.
        val callBlink = LedManager.flashJob!!
        call(TelephonyManager.EXTRA_STATE_IDLE)
        runUntil { callBlink.isCompleted }
        synchronized(lit) { lit.clear() }
        idle(1000)
        // Once the call's job has completed, the torch neither changes over a further second nor
        // stays lit.
        assertTrue(spells().isEmpty())
        assertFalse(torch())
    }

    @Test
    fun setAsRingtoneIsForPremiumThenMakesItTheDefaultAndShowsSuccess() {
        val f = openTab()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        writeSettings(AppOpsManager.MODE_ALLOWED)
        f.row(0).root.performClick()
        idle()
        f.row(0).llSetRingtone.performClick()
        // For an unpaid user the set action starts the paywall for a result instead of setting
        // anything.
        val paywall = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Paywall2Activity::class.java.name, paywall.component!!.className)
        assertNull(defaultRingtone())

        buyOn(paywall)
        f.row(0).llSetRingtone.performClick()
        assertEquals("Setup successfully", successTitle())
        val file = savedFile("Is that my iPhone")
        assertEquals(Uri.fromFile(file), defaultRingtone())
        // The default ringtone file holds exactly the asset's bytes.
        assertArrayEquals(app.assets.open("ringtones/is_that_my_iphone.wav").readBytes(), file.readBytes())
        // The applied badge marks the row once another one is selected.
        f.row(1).root.performClick()
        idle()
        // Row 0 shows the applied badge once row 1 is selected.
        assertEquals(View.VISIBLE, f.row(0).rltApplied.visibility)
    }

    @Test
    fun withoutThePermissionsSetAsksForThemAndSetsOnceGranted() {
        val f = openTab()
        // Write-settings is denied and the phone state permission is never granted, so after the
        // purchase the set action asks for permissions.
        writeSettings(AppOpsManager.MODE_ERRORED)
        f.row(0).root.performClick()
        idle()
        f.row(0).llSetRingtone.performClick()
        buyOn(shadowOf(main).nextStartedActivityForResult.intent)
        f.row(0).llSetRingtone.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as PermissionSelectDialog
        assertTrue(dialog.isShowing)
        // Neither permission box starts checked.
        assertFalse(dialog.binding.ckbPhone.isChecked || dialog.binding.ckbSetting.isChecked)

        // Cancel closes the dialog and nothing is asked or set.
        dialog.binding.tvCancel.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).lastRequestedPermission)
        // Cancel neither requests a permission nor opens any settings screen.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertNull(defaultRingtone())

        // Allow asks for the phone state, then opens the write-settings screen.
        idle(700)
        f.row(0).llSetRingtone.performClick()
        idle()
        assertTrue(dialog.isShowing)
        dialog.binding.tvAllow.performClick()
        idle()
        val ask = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), ask.requestedPermissions.toList())
        // Cleared so the poll below finds only the write-settings screen.
        shadowOf(main).clearNextStartedActivities()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The permission answer is not delivered automatically here, so the main screen's callback
        // is called directly with a grant.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(dialog.binding.ckbPhone.isChecked)
        var settings: Intent? = null
        runUntil { settings = shadowOf(main).nextStartedActivityForResult?.intent; settings != null }
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings!!.action)
        assertEquals("package:${app.packageName}", settings!!.dataString)
        shadowOf(main).clearNextStartedActivities()

        // Granted there: back on the tab the dialog closes and the ringtone is set.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        // The settings screen answers RESULT_CANCELED; the ringtone is still set because
        // write-settings is now allowed.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("Setup successfully", successTitle())
        assertEquals(Uri.fromFile(savedFile("Is that my iPhone")), defaultRingtone())
    }

    @Test
    fun saveWritesTheFileAndShowsTheDownloadScreen() {
        val f = openTab()
        f.row(2).root.performClick()
        idle()
        f.row(2).llDownload.performClick()
        assertEquals("Download successfully", successTitle())
        // The row 2 model gives both the asset to compare and the name of the saved file.
        val model = f.ringtoneAdapter.items[2]
        assertArrayEquals(app.assets.open(model.rawFile).readBytes(), savedFile(model.name).readBytes())
        assertTrue(model.isDownloaded)
        // Saving stores the file but leaves the default ringtone unset.
        assertNull(defaultRingtone())
    }

    @Test
    fun infoShowsAuthorAndLicenceAndTheAuthorLinkOpensItsPage() {
        val f = openTab()
        f.row(0).root.performClick()
        idle()
        f.row(0).llInformation.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as RingtoneInfoDialog
        assertTrue(dialog.isShowing)
        // Opening the info dialog stops the preview's player.
        assertEquals(State.END, shadowOf(f.mediaPlayer).state)
        val text = dialog.binding.primaryButton
        assertEquals("Author: Flash Alert. License: CC0 1.0", text.text.toString())
        val spanned = text.text as Spanned
        // The first clickable span of the credits line opens the author page and closes the
        // dialog.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first().onClick(text)
        assertFalse(dialog.isShowing)
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://flashalert.app.example/ringtones", page.dataString)
    }
}
