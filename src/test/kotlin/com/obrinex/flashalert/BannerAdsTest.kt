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
import com.obrinex.ads.R as AdsR
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd
import com.obrinex.ads.fenmenix.view.ResourceAdView
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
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
 * banner by the open count, the float ad, the settings screen's "more apps" lists, premium.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAdsTest : AppTestBase() {
    override val withAdServer = true

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun runUntil(limitMs: Long = 3000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    private fun served(unit: String) = adServer.log.any { "adUnitId=$unit" in it && it.endsWith(" -> 200") }

    private fun mainAfterOpens(count: Int): MainActivity {
        AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", count).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun html(page: WebView) = shadowOf(page).lastLoadDataWithBaseURL?.data.orEmpty()

    @Test
    fun theFirstOpenShowsTheServersBanner() {
        val main = mainAfterOpens(1)
        val frame = main.binding.frameBanner
        runUntil { frame.childCount > 0 }
        val banner = frame.getChildAt(0) as EcoBannerAdView
        assertTrue(html(banner.findViewById(AdsR.id.viewBanner)).contains("Obrinex Weather"))
        assertEquals(0, main.binding.frameBannerCollapsible.childCount)
        println(adServer.log)
    }

    @Test
    fun laterOpensShowTheCollapsibleBannerWhichOpensThenCollapses() {
        val main = mainAfterOpens(3)
        val frame = main.binding.frameBannerCollapsible
        runUntil { frame.childCount > 0 }
        val banner = frame.getChildAt(0) as EcoCollapsibleBannerAd
        assertTrue(html(banner.webView).contains("Obrinex Battery"))
        val strip = banner.layoutParams.height
        idle(1000)
        println("strip=$strip now=${banner.layoutParams.height} content=${main.findViewById<View>(android.R.id.content).height}")
        assertEquals(View.VISIBLE, banner.closeButton.visibility)
        println("click=" + banner.closeButton.performClick() + " h=" + banner.layoutParams.height + " " + adServer.log)
        idle()
        assertEquals(strip, banner.layoutParams.height)
        assertEquals(View.GONE, banner.closeButton.visibility)
        assertEquals(0, main.binding.frameBanner.childCount)
        println(adServer.log)
    }

    @Test
    fun theSecondOpenShowsTheFloatAd() {
        val main = mainAfterOpens(2)
        val frame = main.binding.flAd
        runUntil { frame.childCount > 0 }
        val ad = frame.getChildAt(0) as ResourceAdView
        idle(100)
        assertEquals("Obrinex Weather", ad.findViewById<TextView>(AdsR.id.tv_title).text.toString())
        val t = SystemClock.uptimeMillis()
        ad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        ad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val link = shadowOf(main).nextStartedActivity
        println(link)
        ad.findViewById<View>(AdsR.id.cvClose).performClick()
        assertEquals(0, frame.childCount)
        println(adServer.log)
    }

    @Test
    fun settingsShowsMoreApps() {
        val main = mainAfterOpens(1)
        idle(700)
        main.binding.tabLayout.tabFlashSetting.performClick()
        idle()
        val fragment = main.lazyPagerHelper.value.getItem(3) as SettingsFragment
        val list = fragment.binding.listAppLite.findViewById<RecyclerView>(AdsR.id.rvApp)
        runUntil { list.childCount > 0 }
        println("items ${list.adapter?.itemCount} children ${list.childCount}")
        list.getChildAt(1).performClick()
        println(shadowOf(main).nextStartedActivity)
        runUntil { fragment.listAppAds != null }
        fragment.binding.layoutCross.performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        println(intent)
        val screen = Robolectric.buildActivity(EcoListAppActivity::class.java, intent).setup().get()
        runUntil { screen.webView?.let { html(it).isNotEmpty() } == true }
        println(html(screen.webView!!))
        (shadowOf(screen.webView).getJavascriptInterface("android") as EcoListAppActivity.EcoListAppJsBridge).onAdClick("https://play.google.com/store/apps/details?id=com.obrinex.notes")
        idle()
        println(shadowOf(screen).nextStartedActivity)
        println(adServer.log)
    }
}
