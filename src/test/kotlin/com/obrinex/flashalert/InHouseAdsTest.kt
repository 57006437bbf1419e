package com.obrinex.flashalert

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import app.res.ViewIds
import com.obrinex.ads.R as AdsR
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The in-house ads against the ad server stand-in: interstitials, app-open, premium, server down. */
@RunWith(RobolectricTestRunner::class)
class InHouseAdsTest : AppTestBase() {
    override val withAdServer = true

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun runUntil(limitMs: Long = 3000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    private fun served(unit: String) = adServer.log.any { it.contains("adUnitId=$unit -> 200") }

    /** Once the screen's ad has come, [tap] asks for it: the app starts the ad screen, opened here. */
    private fun adAfter(screen: Activity, unit: String, tap: () -> Unit): ActivityController<EcoInterstitialAdActivity> {
        runUntil { served(unit) }
        idle()
        tap()
        runUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(EcoInterstitialAdActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EcoInterstitialAdActivity::class.java, intent).setup()
    }

    /** The ad page's close button (it calls the app's JS bridge); the finished screen is destroyed. */
    private fun ActivityController<EcoInterstitialAdActivity>.close() {
        val page = shadowOf(get().findViewById<WebView>(AdsR.id.webView))
        (page.getJavascriptInterface("android") as EcoInterstitialAdActivity.JsBridge).onCloseButtonClick()
        idle()
        assertTrue(get().isFinishing)
        pause().stop().destroy()
        idle()
    }

    private fun html(ad: ActivityController<EcoInterstitialAdActivity>) =
        shadowOf(ad.get().findViewById<WebView>(AdsR.id.webView)).lastLoadDataWithBaseURL.data

    @Test
    fun callScreenShowsTheServersAdOnExitThenFinishes() {
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        val ad = adAfter(call, "83") { call.onBackPressedDispatcher.onBackPressed() }
        assertTrue(html(ad), html(ad).contains("Obrinex Caller"))
        assertTrue(!call.isFinishing)
        ad.close()
        assertTrue(call.isFinishing)
    }

    @Test
    fun permissionSwitchShowsTheServersAdThenOpensItsScreen() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/app.NotificationService")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ad = adAfter(main, "76") { main.findViewById<View>(ViewIds.layoutNotification).performClick() }
        assertTrue(html(ad).contains("Obrinex Notes"))
        ad.close()
        assertEquals(NotificationForAppActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
