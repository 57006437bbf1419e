/*
 * Robolectric tests of the main screen's settings tab, the language switch and the permissions
 * screen. settingsTab() opens the settings tab, and tap() clicks a row and pops the next start,
 * which is null when there was none. Language tests check that a choice lands in both AppPrefs and
 * the default shared preferences and is read back on a new start. Permission tests set grants
 * through shadows before building PermissionActivity, then read each row's texts.
 */
package com.obrinex.flashalert

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.os.Looper
import android.os.Process
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent.AppPrefs
import app.settings.SettingsFragment
import app.ui.dialog.LanguageDialog
import com.obrinex.flashalert.ui.screen.component.about_eco.AboutEcoActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.obrinex.flashalert.ui.screen.receiver.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the main screen on its fourth tab, as a user taps it. */
    private fun settingsTab(): Pair<MainActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what the screen posts in its first 700 ms of simulated time before the tab is
        // tapped.
        idle(700)
        activity.binding.tabLayout.tabFlashSetting.performClick()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        assertEquals(3, activity.binding.viewPager.currentItem)
        return activity to fragment
    }

    private fun tap(row: View, activity: MainActivity): Intent? {
        // performClick works on hidden views too, so a row that is not on screen must fail here
        // instead.
        assertTrue(row.isShown)
        row.performClick()
        idle()
        // Pops the next start since the last pop; null when the tap started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachRowStartsWhatItSetsOutTo() {
        // The device has a mail app.
        val mail = ComponentName("com.mail", "com.mail.Compose")
        // Registers an activity answering mailto for ACTION_SENDTO, so the feedback row's intent
        // resolves on this device.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto")
        })
        val (activity, fragment) = settingsTab()
        val b = fragment.binding
        // Prefix of the store's details page; the shared text and the rate intent are checked
        // against it.
        val store = "https://play.google.com/store/apps/details?id="

        val share = tap(b.layoutInvite, activity)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))

        // The rate row also starts a chooser; inside it is a view of the store page for this
        // package.
        val rate = tap(b.layoutRateApp, activity)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store + app.packageName, rate.dataString)

        val feedback = tap(b.layoutFeedBack, activity)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto", feedback.data!!.scheme)
        assertEquals(listOf("support@app.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        val privacy = tap(b.layoutPrivacy, activity)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://docs.example/privacy-policy/flash-alert", privacy.dataString)

        assertEquals(PermissionActivity::class.java.name, tap(b.layoutPermission, activity)!!.component!!.className)
        val aboutIntent = tap(b.layoutAboutDevelopers, activity)!!
        assertEquals(AboutEcoActivity::class.java.name, aboutIntent.component!!.className)
        // The about screen is built from the exact intent the row sent; its back icon finishes it.
        val about = Robolectric.buildActivity(AboutEcoActivity::class.java, aboutIntent).setup().get()
        idle(700)
        about.binding.icBack.performClick()
        assertTrue(about.isFinishing)

        // The launcher is asked to pin the flashlight shortcut, which opens the main screen; the row then hides.
        tap(b.layoutAddShortcut, activity)
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("FlashAlert_Shortcut_Id", pinned.id)
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
        assertEquals(View.GONE, b.layoutAddShortcut.visibility)

        assertEquals(null, tap(b.layoutLanguage, activity))
        assertTrue(ShadowDialog.getLatestDialog() is LanguageDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The remove-ads row (its price comes from billing) and the "more apps" row are there and don't break.
        assertTrue(tap(b.layoutIap, activity)!!.component!!.className.contains("paywall"))
        tap(b.layoutCross, activity)
        assertTrue(b.listAppLite.isShown)
    }

    @Test
    fun choosingALanguageSwitchesTheAppAndRestartsItsScreensInIt() {
        val (activity, fragment) = settingsTab()
        fragment.binding.layoutLanguage.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as LanguageDialog
        // The choice is made with the French radio button and confirmed with tvApply.
        dialog.binding.rbFrance.performClick()
        dialog.binding.tvApply.performClick()
        idle()
        // The language is stored twice: under CURRENT_LANGUAGE in AppPrefs here, and under
        // language in the default shared preferences, checked at the end.
        assertEquals("fr", AppPrefs.preference.getString("CURRENT_LANGUAGE", ""))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // The task restarts from the splash, which comes up in French.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(activity.isFinishing)
        // The splash is built from the restart intent itself, as the system would start it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals("fr", splash.resources.configuration.locales[0].language)
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("language", null))
    }

    @Test
    fun theChosenLanguageHoldsAfterTheAppRestarts() {
        // What the language choice stored, as a new process finds it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language", "de").commit()
        AppPrefs.preference.edit().putString("CURRENT_LANGUAGE", "de").commit()
        val (activity, fragment) = settingsTab()
        assertEquals("de", activity.resources.configuration.locales[0].language)
        // The process-wide default locale is switched too, not only the activity's configuration.
        assertEquals(Locale("de"), Locale.getDefault())
        assertEquals(activity.getString(R.string.deutsch), fragment.binding.language.text.toString())
    }

    /**
     * RecyclerView children are only the rows laid out, so rows below the screen are missing. Each
     * row is keyed "title: subtitle", e.g. the phone row with go_to_settings.
     */
    private fun rows(activity: PermissionActivity): List<Pair<String, View>> {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_permission)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val texts = listOf(R.id.title, R.id.subtitle).map { row.findViewById<TextView>(it).text.toString() }
            "${texts[0]}: ${texts[1]}" to row
        }
    }

    @Test
    fun permissionsScreenShowsWhatIsGrantedAndAsksForWhatIsMissing() {
        // Granted: phone state, and the notification listener through the secure setting that
        // lists enabled listener components.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE")
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationService::class.java).flattenToString())
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The 1000 dp tall screen lets all five rows lay out so rows() sees each one.
        RuntimeEnvironment.setQualifiers("+h1000dp") // all rows in sight
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        idle(700)
        val rows = rows(activity)
        fun row(name: Int, state: Int) = activity.getString(name) + ": " + activity.getString(state)
        // Granted rows read go_to_settings and refused ones allow. The ad personalisation row
        // reads change. The rows appear in this order.
        assertEquals(listOf(row(R.string.access_phone, R.string.go_to_settings),
            row(R.string.access_notification, R.string.go_to_settings),
            row(R.string.change_system_settings, R.string.allow), row(R.string.send_notification, R.string.allow),
            row(R.string.personalise_ads_using_personal_data, R.string.change)), rows.map { it.first })
        val shadow = shadowOf(activity)
        // Rows are tapped by index into the list above, and each start is popped once, so the
        // order of these checks matters.
        rows[3].second.performClick()
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadow.lastRequestedPermission.requestedPermissions.toList())
        rows[2].second.performClick()
        // Write settings and the listener have no runtime request; their rows open system settings
        // screens for a result.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadow.nextStartedActivityForResult.intent.action)
        rows[1].second.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadow.nextStartedActivityForResult.intent.action)
        rows[4].second.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPermissionDeniedForGoodLeadsToItsSettingsScreen() {
        val phone = "android.permission.READ_PHONE_STATE"
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        idle(700)
        rows(activity)[0].second.performClick()
        assertEquals(listOf(phone), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Denied with "don't ask again": Android shows no rationale and would not ask any more.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(phone, false)
        // Pausing and resuming makes the screen build its rows again from the new state.
        controller.pause().resume()
        idle(700)
        val (text, row) = rows(activity)[0]
        assertEquals(activity.getString(R.string.access_phone) + ": " + activity.getString(R.string.go_to_settings), text)
        row.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen is this app's details page, addressed by a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
