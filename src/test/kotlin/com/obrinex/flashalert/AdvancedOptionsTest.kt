/*
 * Seeds three flash rules in the shared preferences, opens the advanced options screen and expects
 * its two checkboxes and battery bar to show them, then toggles vibrate by a click and expects the
 * preference to flip. It then starts the main screen and expects the single PermissionFragment
 * tab's vibrate switch to be on, so both screens read the same key.
 */
package com.obrinex.flashalert

import android.content.Intent
import android.os.Looper
import app.belvivel.PermissionFragment
import app.databinding.SettingsBaseBinding2
import app.consent.AppPrefs
import com.obrinex.flashalert.ui.screen.component.advanced_option.AdvancedOptionsActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The advanced options screen shows the flash rules the receivers read and saves a change under
 * the same key, which the flash alert tab then shows.
 */
@RunWith(RobolectricTestRunner::class)
class AdvancedOptionsTest : AppTestBase() {

    @Test
    fun showsAndSavesSettings() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes before it returns, so the three values are in place before setup()
        // creates the screen; the bar is then expected at the stored 30.
        AppPrefs.preference.edit().putBoolean("SOUND_ENABLE", true).putBoolean("VIBRATE_ENABLE", false)
            .putInt("BATTERY_LEVEL", 30).commit()

        val intent = Intent(app, AdvancedOptionsActivity::class.java)
        val activity = Robolectric.buildActivity(AdvancedOptionsActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // Runs pending data binding now, so the checkbox and bar states are bound before the
        // assertions read them.
        binding.executePendingBindings()
        assertTrue(binding.cbSound.isChecked)
        assertFalse(binding.cbVibrate.isChecked)
        assertEquals(30, binding.skbBatteryLevel.progress)

        binding.cbVibrate.performClick()
        assertTrue(AppPrefs.preference.getBoolean("VIBRATE_ENABLE", false))

        // The flash alert tab shows the change.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles the main looper so posted work, such as the fragment transaction that adds the
        // tab, runs before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if there is no PermissionFragment or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        assertTrue((tab.binding as SettingsBaseBinding2).vibrateSwitch.isChecked)
    }
}
