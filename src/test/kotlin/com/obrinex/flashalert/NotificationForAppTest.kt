/*
 * Tests the per-app notification flash screen under Robolectric, against four fake installed apps
 * that each have a launcher activity. open creates the activity, checks the loading state, then
 * resumes it and polls until the list has rows. rows maps each visible row's label to its data
 * binding, so tests can tap rows and read checkboxes. The saved choice is a string of package
 * names, each followed by "--", read through AppPrefs.getSavedAppList, and STATE_FLASH_NOTI tracks
 * whether that string is empty. post hands a notification straight to a new NotificationService,
 * and the torch callback counts switch-ons so the flash count for a chosen app can be checked.
 */
package com.obrinex.flashalert

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.consent.AppPrefs
import app.databinding.BelviVelBindingImpl
import app.databinding.CheckableItemBaseBinding
import app.res.LedManager
import app.search.AppSearchFragment
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity
import com.obrinex.flashalert.ui.screen.receiver.NotificationService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The apps screen: installed apps listed (messengers first), chosen, searched; a chosen app's notification flashes. */
@RunWith(RobolectricTestRunner::class)
class NotificationForAppTest : AppTestBase() {

    private val cameras get() = app.getSystemService(CameraManager::class.java)
    /**
     * Counts only switch-ons. It is atomic so the callback can update it and the test can read it
     * after joining the flash job.
     */
    private val flashes = java.util.concurrent.atomic.AtomicInteger()

    override fun beforeStart() {
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) { if (on) flashes.incrementAndGet() }
        }, null)
        // Two messengers, WhatsApp and Zalo, and two other apps, all installed before the app
        // starts.
        for ((pkg, label) in listOf("com.notes" to "Notes", "com.whatsapp" to "WhatsApp", "com.alarm" to "Alarm",
            "com.zing.zalo" to "Zalo")) install(pkg, label)
    }

    private fun install(pkg: String, label: String) {
        // versionName and a labelled ApplicationInfo let the package manager return the package
        // together with its label.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().also { it.packageName = pkg; it.nonLocalizedLabel = label }
        })
        // A launcher activity makes the package appear in queries for MAIN/LAUNCHER activities.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Moves looper time 20 ms per round with a 5 ms real sleep. Fails the test if done is still
     * false after limitMs of real time.
     */
    private fun runUntil(limitMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(20); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    /** The rows a list shows: label to its row binding. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        // Every child view must carry a CheckableItemBaseBinding, otherwise !! throws. Only
        // laid-out children are included, and associateBy keeps the last row when a label repeats.
        DataBindingUtil.getBinding<CheckableItemBaseBinding>(list.getChildAt(it))!!
    }.associateBy { it.labelText.text.toString() }

    /**
     * Labels of the rows whose checkbox is ticked.
     */
    private fun checked(list: RecyclerView) = rows(list).filterValues { it.checkBox.isChecked }.keys

    private lateinit var binding: BelviVelBindingImpl
    private lateinit var activity: NotificationForAppActivity

    /** Opens the screen; it shows the loading state until the apps are read, then the list. */
    private fun open(): RecyclerView {
        // Only create() is called first, so the loading state can be checked before start and
        // resume.
        val controller = Robolectric.buildActivity(NotificationForAppActivity::class.java).create()
        activity = controller.get()
        binding = activity.binding as BelviVelBindingImpl
        // Applies pending data-binding changes so the visibilities read below are current.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.layoutContent.visibility)
        assertEquals(View.INVISIBLE, binding.recyclerView.visibility)
        controller.start().resume().visible()
        // Loading counts as done once the list is shown and has at least one row, within 3 s of
        // real time.
        runUntil(3000) { binding.recyclerView.isShown && binding.recyclerView.childCount > 0 }
        assertEquals(View.INVISIBLE, binding.layoutContent.visibility)
        return binding.recyclerView
    }

    private fun post(pkg: String) {
        // A fresh service is built for every post.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val n = Notification.Builder(app, "c").build()
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, n.`when`))
    }

    @Test
    fun listsAppsMessengersFirstAndAChosenAppFlashes() {
        val list = open()
        val labels = rows(list).keys.toList()
        // Other rows may also appear, so only the order of the four installed apps is checked.
        assertEquals(listOf("WhatsApp", "Zalo", "Alarm", "Notes"), labels.filter { it in setOf("WhatsApp", "Zalo", "Alarm", "Notes") })
        // The first time, the messengers are chosen for the user.
        assertEquals(setOf("WhatsApp", "Zalo"), checked(list))
        // Saved form: each package name followed by "--".
        assertEquals("com.whatsapp--com.zing.zalo--", AppPrefs.getSavedAppList())
        assertTrue(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", false))

        // A tap on the whole row, not only on its checkbox, toggles the app.
        rows(list).getValue("Notes").layoutRoot.performClick()
        assertEquals(setOf("WhatsApp", "Zalo", "Notes"), checked(list))
        assertEquals("com.whatsapp--com.zing.zalo--com.notes--", AppPrefs.getSavedAppList())
        // Flash count: the bar's progress + 1 flashes.
        binding.seekBar.progress = 1
        idle()
        assertEquals(app.getString(R.string.time_s, 2), binding.tvFlashTime.text.toString())
        assertEquals(1, AppPrefs.preference.getInt("FLASH_BLINK", 0))

        AppPrefs.preference.edit().putBoolean("SOUND_ENABLE", true).commit()
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_NORMAL
        post("com.notes")
        // The job is read right after posting. !! fails the test if no flash was started.
        val job = LedManager.flashJob
        runBlocking { withTimeout(3000) { job!!.join() } }
        // The torch switched on twice, and it is off again once the job has finished.
        assertEquals(2, flashes.get())
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun laterOpeningsShowTheSavedChoiceAndCount() {
        // With FIRST_TIME_REQUEST_APP_LIST already true, the messengers are not chosen
        // automatically, so only the saved Notes is ticked.
        AppPrefs.preference.edit().putBoolean("FIRST_TIME_REQUEST_APP_LIST", true)
            .putString("SAVED_LIST_APP", "com.notes--").putInt("FLASH_BLINK", 4).commit()
        val list = open()
        assertEquals(setOf("Notes"), checked(list))
        assertEquals("com.notes--", AppPrefs.getSavedAppList())
        assertEquals(4, binding.seekBar.progress)
        // Progress 4 shows five flashes.
        assertEquals(app.getString(R.string.time_s, 5), binding.tvFlashTime.text.toString())
        // The home icon leaves the screen.
        binding.imageHome.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appsSavedBeforeTheFirstOpeningStayChosen() {
        // Without the first-time flag, the saved apps are kept and the messengers are added to
        // them. WhatsApp is not repeated, and the missing Zalo is appended at the end.
        AppPrefs.preference.edit().putString("SAVED_LIST_APP", "com.whatsapp--com.notes--").commit()
        val list = open()
        assertEquals(setOf("WhatsApp", "Zalo", "Notes"), checked(list))
        assertEquals("com.whatsapp--com.notes--com.zing.zalo--", AppPrefs.getSavedAppList())
    }

    @Test
    fun anAppWhoseNameHoldsAnothersIsChosenApart() {
        // com.whatsapp.w4b starts with com.whatsapp, so choosing one must not choose or drop the
        // other.
        install("com.whatsapp.w4b", "WhatsApp Business")
        var list = open()
        // On the first opening both WhatsApp packages are chosen, along with Zalo.
        assertEquals(setOf("WhatsApp", "WhatsApp Business", "Zalo"), checked(list))
        // Splits the saved string on "--" and drops the empty piece after the last separator; the
        // order is ignored.
        fun saved() = AppPrefs.getSavedAppList().split("--").dropLast(1).toSet()
        // Unticking and then re-ticking WhatsApp restores the set, and WhatsApp Business is left
        // untouched.
        rows(list).getValue("WhatsApp").checkBox.performClick()
        rows(list).getValue("WhatsApp").checkBox.performClick()
        assertEquals(setOf("com.whatsapp", "com.whatsapp.w4b", "com.zing.zalo"), saved())
        // Unticking only WhatsApp keeps WhatsApp Business chosen.
        rows(list).getValue("WhatsApp").checkBox.performClick()
        assertEquals(setOf("com.whatsapp.w4b", "com.zing.zalo"), saved())

        // Reopening the screen shows the saved choice.
        list = open()
        assertEquals(setOf("WhatsApp Business", "Zalo"), checked(list))
        // The search screen takes off the one it shows.
        binding.imageSearch.performClick()
        idle(100)
        val search = activity.supportFragmentManager.fragments.single() as AppSearchFragment
        // The search text picks the Business row out of the list.
        search.binding.edtAppName.setText("WhatsApp B")
        idle(100)
        // Unticking it in search removes only com.whatsapp.w4b.
        rows(search.binding.notificationList).getValue("WhatsApp Business").checkBox.performClick()
        assertEquals(setOf("com.zing.zalo"), saved())
    }

    @Test
    fun searchFiltersByNameAndTogglesTheSameApps() {
        val list = open()
        binding.imageSearch.performClick()
        idle(100)
        val search = activity.supportFragmentManager.fragments.single() as AppSearchFragment
        // The main screen's header is hidden while search is open.
        assertEquals(View.INVISIBLE, binding.header.visibility)
        fun find(text: String): Map<String, CheckableItemBaseBinding> {
            search.binding.edtAppName.setText(text)
            idle(100)
            return rows(search.binding.notificationList)
        }
        // "wh" finds WhatsApp, so the name match ignores case.
        assertEquals(setOf("WhatsApp"), find("wh").keys)
        find("wh").getValue("WhatsApp").checkBox.performClick()
        // Unticking in search updates the same saved list that the main screen uses.
        assertEquals("com.zing.zalo--", AppPrefs.getSavedAppList())
        assertTrue(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", false))
        // Taking off the last chosen app turns notification flashing off.
        assertEquals(setOf("Zalo"), find("Z").keys)
        find("Z").getValue("Zalo").layoutRoot.performClick()
        // The saved string is empty once the last app is removed.
        assertEquals("", AppPrefs.getSavedAppList())
        assertFalse(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", true))

        idle(700)
        search.binding.imgClose.performClick()
        idle(100)
        // Closing removes the search fragment, and the header comes back.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertEquals(View.VISIBLE, binding.header.visibility)
        // The main list shows the removals made in search.
        assertEquals(emptySet<String>(), checked(list))
        // Choosing one on the list turns it back on.
        rows(list).getValue("Notes").checkBox.performClick()
        // Choosing a single app turns notification flashing back on.
        assertEquals("com.notes--", AppPrefs.getSavedAppList())
        assertTrue(AppPrefs.preference.getBoolean("STATE_FLASH_NOTI", false))
    }

    @Test
    fun aTapOnARowWhileTheListIsRedrawnIsDropped() {
        open()
        binding.imageSearch.performClick()
        idle(100)
        val search = activity.supportFragmentManager.fragments.single() as AppSearchFragment
        search.binding.edtAppName.setText("wh")
        idle(100)
        // The binding is kept across the next text change, so its view may no longer sit at an
        // adapter position.
        val row = rows(search.binding.notificationList).getValue("WhatsApp")
        search.binding.edtAppName.setText("w") // the list is laid out again on the next frame
        row.layoutRoot.performClick() // tapped before that frame: the row has no position
        idle(100)
        // The saved list is still the first-time default, so the tap changed nothing.
        assertEquals("com.whatsapp--com.zing.zalo--", AppPrefs.getSavedAppList())
    }
}
