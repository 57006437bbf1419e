/*
 * Drives the in-house banners of the main, message, call and settings screens against AdServer. It
 * checks what each screen shows, which link a tap opens and how many times the server answered for
 * each ad unit. The helpers work together: idle advances the paused main looper in virtual time,
 * runUntil polls a condition in real time for replies that come back on other threads, and served
 * counts successful requests per unit in the server log. mainAfterOpens saves the open counter
 * before MainActivity is built, since the tests expect the count to decide which main banner
 * appears. The banner HTML is read from the WebView shadow's last loadDataWithBaseURL call.
 */
package com.obrinex.flashalert

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent.AppPrefs
import app.settings.SettingsFragment
import com.android.billingclient.api.BillingClient
import com.obrinex.ads.R as AdsR
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd
import com.obrinex.ads.fenmenix.view.ResourceAdView
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The in-house banners against the ad server stand-in: the main screen's banner or collapsible
 * banner by the open count (the remote default makes the count 1 the last with the plain banner),
 * the float ad, the banners of the message and call screens, the settings screen's "more apps"
 * lists, and none of them for premium.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAdsTest : AppTestBase() {
    override val withAdServer = true

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span; with 0 it
     * runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Alternates 10 ms of looper time with 5 ms of real sleep until done() holds or limitMs of
     * wall time has passed; the final assert fails the test on timeout.
     */
    private fun runUntil(limitMs: Long = 3000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    /**
     * Counts log lines for the unit that ended in a 200 response; for example, one load followed
     * by one refresh gives 2.
     */
    private fun served(unit: String) = adServer.log.count { "adUnitId=$unit" in it && it.endsWith(" -> 200") }

    private fun mainAfterOpens(count: Int): MainActivity {
        // Committed before the activity is built, so the screen reads the intended count during
        // setup.
        AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", count).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun html(page: WebView) = shadowOf(page).lastLoadDataWithBaseURL?.data.orEmpty()

    /**
     * Expects the group's first child to be the banner view, holding the WebView with id
     * viewBanner.
     */
    private fun ViewGroup.shownHtml() = html((getChildAt(0) as ViewGroup).findViewById(AdsR.id.viewBanner))

    /**
     * Sends the event straight to the view with down time and event time both set to now, so x and
     * y are in the view's own coordinates.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) = SystemClock.uptimeMillis().let {
        view.dispatchTouchEvent(MotionEvent.obtain(it, it, action, x, y, 0))
    }

    /**
     * Fails unless the intent is an ACTION_VIEW intent, then returns its URI as a string.
     */
    private fun linkOf(intent: Intent) = intent.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    @Test
    fun theFirstOpenShowsTheServersBannerAndRefreshesItAfterItsInterval() {
        val main = mainAfterOpens(1)
        val frame = main.binding.frameBanner
        runUntil { frame.childCount > 0 }
        assertTrue(frame.getChildAt(0) is EcoBannerAdView)
        assertTrue(frame.shownHtml().contains("Obrinex Weather"))
        assertEquals(0, main.binding.frameBannerCollapsible.childCount)
        // 31 s of virtual time passes the 30 s interval, so the refresh timer fires; runUntil then
        // waits for the unit's second 200.
        idle(31_000) // the unit's refresh interval is 30 s
        runUntil { served("86") == 2 }
        assertEquals(0, served("104")) // no float ad before the second open
    }

    @Test
    fun whenTheServerGoesDownTheMainBannerShowsAnOfflineAdThatOpensItsLink() {
        // Waits until the offline list has been fetched once, so it is there to fall back on after
        // the server stops.
        runUntil { "GET /api/v1/ad/offline -> 200" in adServer.log }
        adServer.stop()
        val main = mainAfterOpens(1)
        val frame = main.binding.frameBanner
        runUntil { frame.childCount > 0 }
        val banner = frame.getChildAt(0)
        assertEquals("Obrinex Radio", banner.findViewById<TextView>(AdsR.id.txtTitle).text.toString())
        // The web part is hidden, and the offline layout carries the ad instead.
        assertEquals(View.GONE, banner.findViewById<View>(AdsR.id.viewBanner).visibility)
        banner.findViewById<View>(AdsR.id.layoutAdsOffline).performClick()
        idle()
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.caller", linkOf(shadowOf(main).nextStartedActivity))
    }

    @Test
    fun laterOpensShowTheCollapsibleBannerWhichOpensThenItsCloseCollapsesIt() {
        val main = mainAfterOpens(3)
        val frame = main.binding.frameBannerCollapsible
        runUntil { frame.childCount > 0 }
        val banner = frame.getChildAt(0) as EcoCollapsibleBannerAd
        assertTrue(html(banner.webView).contains("Obrinex Battery"))
        // Height of the closed strip, used to check the size after the banner opens and after it
        // closes.
        val strip = banner.layoutParams.height
        assertEquals(View.GONE, banner.closeButton.visibility)
        idle(1000) // a second later it opens to half the screen
        // Opened height is half the content view: content 1000 px tall gives 500 px.
        assertEquals(main.findViewById<View>(android.R.id.content).height / 2, banner.layoutParams.height)
        assertTrue(banner.layoutParams.height > strip)
        banner.closeButton.performClick()
        idle()
        assertEquals(strip, banner.layoutParams.height)
        assertEquals(View.GONE, banner.closeButton.visibility)
        assertEquals(0, main.binding.frameBanner.childCount)
        assertEquals(0, main.binding.flAd.childCount)
        assertEquals(0, served("104")) // the float ad is for the second open only
    }

    @Test
    fun theSecondOpenShowsTheFloatAdWhichOpensItsLinkSnapsToAnEdgeRefreshesAndCloses() {
        val main = mainAfterOpens(2)
        val frame = main.binding.flAd
        runUntil { frame.childCount > 0 }
        val ad = frame.getChildAt(0) as ResourceAdView
        idle(100)
        assertEquals("Obrinex Weather", ad.findViewById<TextView>(AdsR.id.tv_title).text.toString())
        touch(ad, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(ad, MotionEvent.ACTION_UP, 5f, 5f)
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.weather",
            linkOf(shadowOf(main).nextStartedActivity))
        // Dragged down and to the middle, it keeps its height and goes to the nearer side.
        touch(ad, MotionEvent.ACTION_DOWN, 5f, 5f)
        // A move of 100 px right and 200 px down from the down point; after release the ad is
        // expected to keep the 200 px vertical offset and snap sideways to 0 or to the far edge.
        touch(ad, MotionEvent.ACTION_MOVE, 105f, 205f)
        touch(ad, MotionEvent.ACTION_UP, 105f, 205f)
        idle(300)
        assertEquals(200f, ad.translationY)
        assertTrue(ad.translationX in setOf(0f, (frame.width - ad.width).toFloat()))
        // nextStartedActivity removes what it returns, so null here means the drag started nothing
        // after the earlier tap's screen was read.
        assertEquals(null, shadowOf(main).nextStartedActivity) // a drag is no tap
        idle(61_000) // after its refresh time the ad is asked for again and shown in the same view
        runUntil { served("104") == 2 }
        idle(100)
        // The frame holds only the same view instance, not a second view added next to it.
        assertEquals(listOf<View>(ad), (0 until frame.childCount).map { frame.getChildAt(it) })
        ad.findViewById<View>(AdsR.id.cvClose).performClick()
        assertEquals(0, frame.childCount)
    }

    @Test
    fun theMessageAndCallScreensShowTheServersBanner() {
        val message = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        runUntil { message.binding.collapsibleBanner.childCount > 0 }
        assertEquals(View.VISIBLE, message.binding.collapsibleBanner.visibility)
        assertTrue(message.binding.collapsibleBanner.shownHtml().contains("Obrinex Notes"))
        val call = Robolectric.buildActivity(IncomingCallSettingActivity::class.java).setup().get()
        runUntil { call.binding.collapsibleBanner.childCount > 0 }
        assertEquals(View.VISIBLE, call.binding.collapsibleBanner.visibility)
        assertTrue(call.binding.collapsibleBanner.shownHtml().contains("Obrinex Notes"))
        // One successful request per screen for the shared unit.
        assertEquals(2, served("79"))
    }

    @Test
    fun settingsShowsTheMoreAppsListsAndTappingAnAppOpensItsLink() {
        val main = mainAfterOpens(1)
        idle(700)
        main.binding.tabLayout.tabFlashSetting.performClick()
        idle()
        // The settings page is item 3 of the main pager, reached through the tabFlashSetting tab.
        val fragment = main.lazyPagerHelper.value.getItem(3) as SettingsFragment
        // The row of apps under "more apps".
        val row = fragment.binding.listAppLite.findViewById<RecyclerView>(AdsR.id.rvApp)
        // Waits for three app rows to be laid out; the middle one is checked.
        runUntil { row.childCount == 3 }
        val notes = row.getChildAt(1)
        assertEquals("Obrinex Notes", notes.findViewById<TextView>(AdsR.id.tvHeadline).text.toString())
        assertEquals("8.1 MB", notes.findViewById<TextView>(AdsR.id.tvSize).text.toString())
        notes.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.notes", linkOf(shadowOf(main).nextStartedActivity))
        // The cross row opens the full list screen.
        runUntil { fragment.listAppAds != null }
        fragment.binding.layoutCross.performClick()
        idle()
        // The list screen's start is read from the Application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EcoListAppActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EcoListAppActivity::class.java, intent).setup().get()
        runUntil { screen.webView != null } // the page is made when the list has come from the server
        val page = screen.webView!!
        runUntil { html(page).contains("Obrinex Weather") }
        val weather = "https://play.google.com/store/apps/details?id=com.obrinex.weather"
        assertTrue(html(page).contains("android.onAdClick(\"$weather\")"))
        (shadowOf(page).getJavascriptInterface("android") as EcoListAppActivity.EcoListAppJsBridge).onAdClick(weather)
        idle()
        assertEquals(weather, linkOf(shadowOf(screen).nextStartedActivity))
    }

    @Test
    fun aPremiumUserSeesNoBannersFloatAdOrAppLists() {
        // Premium comes only from a purchase the store approves, made on the paywall.
        val paywall = Robolectric.buildActivity(Paywall1stActivity::class.java).setup().get()
        idle(700)
        // Arranges for the next purchase on this Application to be approved.
        BillingClient.approveNextPurchase(app)
        paywall.binding.btnGetPremium.performClick()
        // Waits up to 10 s for both the saved premium flag and a successful offline-list fetch.
        runUntil(10_000) { AppPrefs.preference.getBoolean("IS_PURCHASE", false) && "GET /api/v1/ad/offline -> 200" in adServer.log }
        idle(1000)
        // Log size before the premium screens open; the last assert expects no request after this
        // point.
        val before = adServer.log.size
        val main = mainAfterOpens(2) // the open that would show the collapsible banner and the float ad
        idle(700)
        main.binding.tabLayout.tabFlashSetting.performClick()
        idle(1000)
        val settings = main.lazyPagerHelper.value.getItem(3) as SettingsFragment
        Robolectric.buildActivity(MessageNotificationActivity::class.java).setup()
        idle(1000)
        for (area in listOf(main.binding.frameBanner, main.binding.frameBannerCollapsible, main.binding.flAd)) {
            assertEquals(View.GONE, area.visibility)
            assertEquals(0, area.childCount)
        }
        assertEquals(View.GONE, settings.binding.listAppLite.visibility)
        assertFalse(settings.binding.layoutCross.isShown)
        assertEquals(emptyList<String>(), adServer.log.drop(before))
    }

    @Test
    fun anAdMobBannerThatLoadsAgainStaysInItsRow() {
        // Makes StandInAds fill AdMob requests from here on, so each row gets an AdView.
        StandInAds.setFillForTests(app, true)
        val message = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val call = Robolectric.buildActivity(IncomingCallSettingActivity::class.java).setup().get()
        idle()
        for (row in listOf(message.binding.layoutAds, call.binding.layoutAds)) {
            // The AdView is expected as the row's last child.
            val banner = row.getChildAt(row.childCount - 1) as AdView
            banner.loadAd(AdRequest.Builder().build()) // AdMob's refresh: loaded once more
            idle()
            // === compares instances, so a second copy added by the reload would make this count
            // 2.
            assertEquals(1, (0 until row.childCount).count { row.getChildAt(it) === banner })
        }
    }

    @Test
    fun theCallScreensBannerRefreshesOnlyWhileTheScreenIsShown() {
        val controller = Robolectric.buildActivity(IncomingCallSettingActivity::class.java).setup()
        runUntil { controller.get().binding.collapsibleBanner.childCount > 0 }
        // With the screen stopped, the refresh due at 30 s is expected to send no request.
        controller.pause().stop()
        idle(31_000) // past the unit's 30 s refresh interval
        // A real second as well, so any request already sent from another thread has time to reach
        // the server log.
        Thread.sleep(1000)
        idle()
        assertEquals(1, served("79"))
        // Back in the foreground, the next interval is expected to bring the unit's second 200.
        controller.restart().resume()
        idle(31_000)
        runUntil { served("79") == 2 }
    }

    @Test
    fun whenTheServerGoesDownTheCollapsibleBannerShowsAnOfflineAdWhoseInfoIconCollapsesIt() {
        runUntil { "GET /api/v1/ad/offline -> 200" in adServer.log }
        adServer.stop()
        val main = mainAfterOpens(3)
        val frame = main.binding.frameBannerCollapsible
        // Up to 10 s, as the banner is built only after its request to the stopped server has
        // failed.
        runUntil(10_000) { frame.childCount > 0 }
        val banner = frame.getChildAt(0) as EcoCollapsibleBannerAd
        val strip = banner.layoutParams.height
        idle(1000) // a second later it opens to half the screen
        assertEquals(main.findViewById<View>(android.R.id.content).height / 2, banner.layoutParams.height)
        banner.findViewById<View>(AdsR.id.imgInfo).performClick()
        // The info icon closes the opened banner back to the strip height.
        assertEquals(strip, banner.layoutParams.height)
    }
}
