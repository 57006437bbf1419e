/*
 * Reacts when the main screen's pager selects a page. For each index 0 to 3 it logs an analytics
 * event, saves the index in preferences, swaps the four tab icons between filled and outline, and
 * sets the status bar colour, background and title. Index 0 uses the app colour and the others use
 * white. The ad container is hidden only on page 3, and the flashlight fragment's shadow is hidden
 * whenever page 1 is not selected.
 */
package mainui

import android.content.SharedPreferences
import android.view.View
import android.view.WindowManager
import app.consent.AppPrefs
import app.res.ColorResources
import app.res.DrawableResources
import app.res.StringResources
import app.screen.flash.hideShadow
import app.ui.widget.PageScrollListener
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import analytics.AnalyticsLogger

class TabSelectedListener(
    val activity: MainActivity
) : PageScrollListener() {

    /**
     * Scroll state changes are ignored; only the selected page matters.
     */
    override fun onPageScrollStateChanged(value: Int) {}

    override fun onPageSelected(value: Int) {

        // Page order is 0 alert, 1 flashlight, 2 ringtone, 3 settings. An index outside 0..3 logs
        // nothing.
        when (value) {
            0 -> AnalyticsLogger.logEvent("MainScr_FlashAlert_Clicked")
            1 -> AnalyticsLogger.logEvent("MainScr_Flashlight_Clicked")
            2 -> AnalyticsLogger.logEvent("MainScr_Ringtone_Clicked")
            3 -> AnalyticsLogger.logEvent("MainScr_Setting_Clicked")
        }


        if (value != 1) {
            // An exception thrown while hiding the shadow is printed and swallowed, so the rest of
            // the tab update still runs.
            try {
                activity.flashLightFragment.hideShadow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // For example, page 3 sets GONE and pages 0 to 2 set VISIBLE.
        activity.binding.flAd.visibility =
            if (value != 3) View.VISIBLE else View.GONE

        val sharedPref: SharedPreferences = AppPrefs.preference
        val editor: SharedPreferences.Editor = sharedPref.edit()
        // The index is stored under POSITION_TAB. apply writes asynchronously and does not block
        // the UI thread.
        editor.putInt("POSITION_TAB", value)
        editor.apply()
        // Every icon is set on every call, so for an index in 0..3 exactly one tab shows its
        // filled icon and the previously selected tab returns to outline.
        if (value == 0) {
            activity.binding.tabLayout.tabAlertIcon.setImageResource(DrawableResources.ic_home_fill)
        } else {
            activity.binding.tabLayout.tabAlertIcon.setImageResource(DrawableResources.ic_home)
        }
        if (value == 1) {
            activity.binding.tabLayout.tabFlashIcon.setImageResource(DrawableResources.ic_flashlight_fill)
        } else {
            activity.binding.tabLayout.tabFlashIcon.setImageResource(DrawableResources.ic_flashlight_no_fill)
        }
        if (value == 2) {
            activity.binding.tabLayout.tabRingIcon.setImageResource(DrawableResources.ic_ringtone_fill)
        } else {
            activity.binding.tabLayout.tabRingIcon.setImageResource(DrawableResources.ic_ringtone_line)
        }
        if (value == 3) {
            activity.binding.tabLayout.tabSettingIcon.setImageResource(DrawableResources.ic_settings_fill)
        } else {
            activity.binding.tabLayout.tabSettingIcon.setImageResource(DrawableResources.ic_settings_line)
        }


        // Each branch clears the translucent status flag and asks the window to draw the system
        // bar background, which statusBarColor needs in order to show. For an index outside 0..3,
        // the window, background and title are left unchanged.
        when (value) {
            0 -> {
                val color = ColorResources.color_app
                activity.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // A null theme resolves the colour resource to a plain ARGB int.
                    statusBarColor = ResourcesCompat.getColor(activity.resources, color, null)
                }
                activity.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.color_app))
                activity.binding.titleText.text = activity.getString(StringResources.flash_alert)
            }

            1 -> {
                val color = ColorResources.white
                activity.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ResourcesCompat.getColor(activity.resources, color, null)
                }
                activity.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.white))
                activity.binding.titleText.text = activity.getString(StringResources.flash_light_only)
            }

            2 -> {
                val color = ColorResources.white
                activity.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ResourcesCompat.getColor(activity.resources, color, null)
                }
                activity.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.white))
                activity.binding.titleText.text = activity.getString(StringResources.ringtone_flash)
            }

            3 -> {
                val color = ColorResources.white
                activity.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ResourcesCompat.getColor(activity.resources, color, null)
                }
                activity.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.white))
                activity.binding.titleText.text = activity.getString(StringResources.settings)
            }
        }


    }
}
