/*
 * Logs an analytics event for the chosen flashlight mode tab, then hides the shadow overlay.
 */
package app.screen.flash

import analytics.AnalyticsLogger
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: FlashLightFragment) : TabLayout.OnTabSelectedListener
{
    override fun onTabSelected(tab: TabLayout.Tab?)
    {
        val tabPosition = tab?.position
        when (tabPosition)
        {
            0 -> { AnalyticsLogger.log("FlashlightScr_Mode_Light_Clicked") }
            1 -> { AnalyticsLogger.log("FlashlightScr_Mode_SOS_Clicked") }
            2 -> { AnalyticsLogger.log("FlashlightScr_Mode_Disco_Clicked") }
            else -> {
                // A null tab or a position beyond the three tabs throws, and hideShadow is then
                // skipped.
                throw Exception("Wrong TabLayout position")
            }
        }

        fragment.hideShadow()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
