/*
 * Covers the launch path and the main screen under Robolectric. The splash test runs the looper
 * with real sleeps until the splash asks for a result from a paywall screen. It then feeds back a
 * result and checks that the main screen is started and the splash finishes. The main-screen tests
 * tap each of the four tabs and check the pager page, the title and which icon is filled. They
 * also check that back first returns to the first tab, then shows the exit dialog, and finally
 * finishes the activity.
 */
package com.obrinex.flashalert

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.dialog2.FeatureDialog
import app.res.DrawableResources
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTestBase() {

    /**
     * Advances the paused main looper's clock by ms and runs everything due by then. With 0 it
     * runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper's clock on, giving the splash's IO collector real time to answer. */
    private fun runUntil(limitMs: Long, done: () -> Boolean) {
        // Returns without failing when the limit passes, so callers must assert the outcome
        // themselves.
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) {
            idle(100); Thread.sleep(5)
        }
    }

    /**
     * Sets up the main activity and runs its pending main-looper work before returning the
     * controller.
     */
    private fun main(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    @Test
    fun splashAdvancesByItselfThroughThePaywallToMain() {
        // Starts the splash with the app's own launcher intent, the same intent the home screen
        // would use.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val shadow = shadowOf(splash)
        var next: Intent? = null
        // Polls for up to 20 s for the first activity started for a result. next is captured
        // inside the lambda so it can be used after the loop.
        runUntil(20_000) { next = shadow.nextStartedActivityForResult?.intent; next != null }
        val paywall = next!!
        // Checks only that the class name contains "paywall"; the class name also serves as the
        // failure message.
        assertTrue(paywall.component!!.className, paywall.component!!.className.contains("paywall"))
        // The paywall closes; its result leads on to the main screen and the splash ends.
        shadow.receiveResult(paywall, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachTabShowsItsPageAndMarksItsTab() {
        val activity = main().get()
        val binding = activity.binding
        val pager: ViewPager = binding.viewPager
        val tabs = listOf(binding.tabLayout.tabFlashAlert, binding.tabLayout.tabFlashlight,
            binding.tabLayout.tabRingtone, binding.tabLayout.tabFlashSetting)
        val icons = listOf(binding.tabLayout.tabAlertIcon, binding.tabLayout.tabFlashIcon,
            binding.tabLayout.tabRingIcon, binding.tabLayout.tabSettingIcon)
        val filled = listOf(DrawableResources.ic_home_fill, DrawableResources.ic_flashlight_fill,
            DrawableResources.ic_ringtone_fill, DrawableResources.ic_settings_fill)
        val titles = listOf(R.string.flash_alert, R.string.flash_light_only, R.string.ringtone_flash, R.string.settings)
        // The order 1, 2, 3, 0 starts away from the first tab, so every tab, including the first,
        // is reached by a click.
        for (i in listOf(1, 2, 3, 0)) {
            idle(700) // taps closer than 600 ms apart are dropped
            tabs[i].performClick()
            idle()
            assertEquals(i, pager.currentItem)
            assertEquals(activity.getString(titles[i]), binding.titleText.text.toString())
            // Only the selected tab's icon must show its filled drawable; every other icon must
            // show a different resource.
            for (j in 0..3) {
                val res = shadowOf((icons[j] as ImageView).drawable).createdFromResId
                assertEquals("icon $j on tab $i", j == i, res == filled[j])
            }
        }
        // A swipe (page change) marks its tab too.
        pager.currentItem = 2
        idle()
        // After setting the page directly, only the title is checked.
        assertEquals(activity.getString(R.string.ringtone_flash), binding.titleText.text.toString())
    }

    @Test
    fun backReturnsToTheFirstTabThenOffersTheOffFeatureThenLeaves() {
        val controller = main()
        val activity = controller.get()
        // Starts on the third page so the first back press has a tab to return to.
        activity.binding.viewPager.currentItem = 2
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertTrue(!activity.isFinishing)
        // Back within a second of the launch (the app's clock is the real one) leaves at once.
        runUntil(5_000) { System.currentTimeMillis() - activity.launchTimeMillis >= 1100 }
        // Call flashing is off, so the exit dialog offers it instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the main-looper work that shows the dialog.
        idle()
        val dialog: FeatureDialog = activity.exitDialog
        assertTrue(dialog.isShowing)
        assertEquals(1, dialog.mode)
        dialog.dismiss()
        // With the dialog dismissed, the next back press finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
