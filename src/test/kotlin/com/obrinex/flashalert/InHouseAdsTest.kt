/*
 * Runs the app against a local ad server and checks the in-house interstitial and app-open ads end
 * to end: which screens request which units, what HTML reaches the ad screen's WebView, where
 * closing or a page button leads, token refresh, the offline ad, a server that is down, and no
 * requests for premium users. Robolectric only records started activities, so adAfter takes the
 * recorded intent and builds the ad activity itself. tapInPage drives the page through the JS
 * bridge the activity registered, then destroys that activity so the screen below gets its
 * callbacks. The server's log, lines like "GET path -> status", shows what the app asked for.
 */
package com.obrinex.flashalert

import ads.appopen.AppOpenAdManager
import ads.appopen2.EcoAppOpenAd
import ads.core.AdEventListener
import ads.core.AdSettings
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.consent.AppPrefs
import app.interstitial.InterstitialManager
import app.res.ViewIds
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandInAds
import com.obrinex.ads.R as AdsR
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ringtone.RingtoneFragment
import java.io.File
import java.time.Duration

/**
 * The in-house ads against the ad server stand-in: the interstitials the screens ask for, the
 * app-open ad on return, the login token, the offline ad, the server down, premium.
 */
@RunWith(RobolectricTestRunner::class)
class InHouseAdsTest : AppTestBase() {
    override val withAdServer = true

    @get:Rule
    val test = TestName()

    /** For the tests named so, the server is down before the app starts: its port is closed. */
    override fun beforeStart() {
        // Tests whose names start with serverDown stop the server before the app starts, so even
        // the start-up requests fail.
        if (test.methodName.startsWith("serverDown")) adServer.stop()
    }

    /**
     * Advances the main looper clock by ms and runs what falls due; with 0 it only runs what is
     * due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round moves the looper clock 10 ms and sleeps 5 ms of real time; the default allows 3 s
     * before failing with "in time".
     */
    private fun runUntil(limitMs: Long = 3000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        assertTrue("in time", done())
    }

    /**
     * Matching on the line's end keeps units apart: "adUnitId=75 -> 200" does not end with
     * "adUnitId=5 -> 200".
     */
    private fun served(unit: String) = adServer.log.any { it.endsWith("adUnitId=$unit -> 200") }
    /**
     * True once the offline ad list has been fetched with status 200.
     */
    private val offlineListed get() = adServer.log.contains("GET /api/v1/ad/offline -> 200")

    /** Once the screen's ad has come, [tap] asks for it: the app starts the ad screen, opened here. */
    private fun adAfter(screen: Activity, unit: String, tap: () -> Unit): ActivityController<EcoInterstitialAdActivity> {
        // Waits until InterstitialManager holds an ad for the unit; a tap before that would find
        // no ad.
        runUntil { GlobalContext.get().get<InterstitialManager>().ecoAds[unit] != null }
        tap()
        // peek leaves the intent in place, and nextStartedActivity then takes it.
        runUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(EcoInterstitialAdActivity::class.java.name, intent.component!!.className)
        // Built with the app's own intent, so the ad screen gets the extras the app put there.
        return Robolectric.buildActivity(EcoInterstitialAdActivity::class.java, intent).setup()
    }

    private val ActivityController<EcoInterstitialAdActivity>.page get() = get().findViewById<WebView>(AdsR.id.webView)
    /**
     * The HTML of the last loadDataWithBaseURL call on the page's WebView.
     */
    private val ActivityController<EcoInterstitialAdActivity>.html get() = shadowOf(page).lastLoadDataWithBaseURL.data

    /** A button of the ad page (it calls the app's JS bridge); the finished ad screen is then destroyed. */
    private fun ActivityController<EcoInterstitialAdActivity>.tapInPage(
        button: EcoInterstitialAdActivity.JsBridge.() -> Unit = { onCloseButtonClick() },
    ) {
        (shadowOf(page).getJavascriptInterface("android") as EcoInterstitialAdActivity.JsBridge).button()
        // Runs what the bridge call posted to the main thread.
        idle()
        assertTrue(get().isFinishing)
        // The ad screen is taken down by hand, and the idle after it delivers whatever that sets
        // off on the screen below.
        pause().stop().destroy()
        idle()
    }

    @Test
    fun callScreenShowsTheServersAdOnExitThenFinishes() {
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        // Pressing back on the call screen asks for unit 83.
        val ad = adAfter(call, "83") { call.onBackPressedDispatcher.onBackPressed() }
        assertTrue(ad.html, ad.html.contains("Obrinex Caller"))
        // The call screen waits for the ad to close before it finishes.
        assertFalse(call.isFinishing)
        ad.tapInPage()
        assertTrue(call.isFinishing)
    }

    @Test
    fun permissionSwitchShowsTheServersAdThenOpensItsScreenAndNoSecondAdSoSoon() {
        // Lists the app's component among the enabled notification listeners before the screen
        // opens.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/app.NotificationService")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The notification switch asks for unit 76.
        val ad = adAfter(main, "76") { main.findViewById<View>(ViewIds.layoutNotification).performClick() }
        assertTrue(ad.html.contains("Obrinex Notes"))
        ad.tapInPage()
        // Closing the ad opens the screen the switch leads to.
        assertEquals(NotificationForAppActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The ad is loaded again, but within the minimum interval the next switch opens its screen directly.
        runUntil { GlobalContext.get().get<InterstitialManager>().ecoAds["76"] != null }
        // Within the minimum interval the message switch opens its screen without an ad.
        main.findViewById<View>(ViewIds.layout_message).performClick()
        idle()
        assertEquals(MessageNotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun flashlightShowsTheServersAdWhenItsPaywallReturnsAndItsRemoveAdsOpensThePaywall() {
        // COUNT_OPEN_APP_NEW of 1 is the first-open value that makes switching the torch off open
        // the paywall.
        AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(700)
        main.binding.tabLayout.tabFlashlight.performClick()
        idle()
        val torch = main.flashLightFragment.binding.btnOn
        // On then off; the switch-off starts the paywall.
        torch.performClick()
        torch.performClick()
        idle()
        val paywall = shadowOf(main).nextStartedActivity
        // A cancelled paywall result asks for unit 85.
        val ad = adAfter(main, "85") { shadowOf(main).receiveResult(paywall, Activity.RESULT_CANCELED, Intent()) }
        assertTrue(ad.html.contains("Obrinex Battery"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the cover under the ad
        // The page's remove-ads button instead of close.
        ad.tapInPage { removeAds() }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(Paywall2Activity::class.java.name, next.component!!.className)
        // The paywall is told which screen it came from through this extra.
        assertEquals("EcoCross_Interstitial", next.getStringExtra("from_screen"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Showing the ad records its time.
        assertTrue(AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0) > 0)
    }

    @Test
    fun ringtoneDownloadShowsTheServersAdThenDownloads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 is the ringtone list.
        main.binding.viewPager.currentItem = 2
        val fragment = main.lazyPagerHelper.value.getItem(2) as RingtoneFragment
        val list = fragment.binding.recyclerView
        // The list fills from a load, so up to 5 s are allowed.
        runUntil(5000) { list.childCount > 0 }
        idle(700) // taps in the first 600 ms are dropped
        list.getChildAt(0).performClick() // the preview loads the ad
        // The download button asks for unit 81.
        val ad = adAfter(main, "81") { list.getChildAt(0).findViewById<View>(R.id.ll_download).performClick() }
        assertTrue(ad.html.contains("Obrinex Ringtones"))
        ad.tapInPage()
        // The ringtone is saved under FlashAlerts in the public Ringtones folder, named after the
        // first item.
        val tone = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
            "FlashAlerts/${fragment.ringtoneAdapter.items[0].name}.mp3")
        // The file appears only after the ad has closed.
        runUntil { tone.exists() }
    }

    @Test
    fun returningToTheAppShowsTheEcoAppOpenWithItsCountdownAndSkip() {
        // AdMob's own app-open loads but fails to show: the eco app-open stands in for it.
        StandInAds.setFillForTests(app, true)
        // A fill whose show fails makes the manager fall back to the eco app-open.
        StandInAds.setShowErrorForTests(app, 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The manager's eco app-open has its ad (its answer reaches the main thread after the server logs it).
        val manager = GlobalContext.get().get<AppOpenAdManager>()
        // Reads the manager's private adManager field by reflection; it is a Lazy, and value
        // creates it if needed.
        val eco = AppOpenAdManager::class.java.getDeclaredField("adManager").apply { isAccessible = true }.get(manager) as Lazy<*>
        runUntil { (eco.value as EcoAppOpenAd).adReady }
        // One second in the background, then back to the front.
        controller.pause().stop()
        idle(1000)
        controller.restart().resume()
        idle()
        // The return starts EcoAppOpenAdActivity.
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(EcoAppOpenAdActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EcoAppOpenAdActivity::class.java, intent).setup().get()
        val page = screen.findViewById<WebView>(AdsR.id.webView)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Obrinex Weather"))
        shadowOf(page).webViewClient.onPageFinished(page, "about:blank") // the page is drawn
        // With checkActivities on, starting an intent that no activity resolves fails as it would
        // on a device, so the install click meets that case and the ad screen must stay open
        // through it.
        shadowOf(app).checkActivities(true) // no app here opens a store link
        (shadowOf(page).getJavascriptInterface("android") as EcoAppOpenAdActivity.JsBridge)
            .onInstallButtonClick("https://play.google.com/store/apps/details?id=com.obrinex.weather")
        idle()
        assertFalse(screen.isFinishing)
        val countdown = screen.findViewById<TextView>(AdsR.id.tvCountdown)
        idle(1000)
        // The countdown drops one per second: "Skip after 3" after 1 s, "Skip after 2" after 2 s.
        assertEquals("Skip after 3", countdown.text.toString())
        idle(1000)
        assertEquals("Skip after 2", countdown.text.toString())
        idle(3000)
        // Three seconds later the countdown is gone and the skip image shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(AdsR.id.ivSkip).visibility)
        assertEquals(View.GONE, countdown.visibility)
        // Tapping the skip area finishes the ad screen.
        screen.findViewById<View>(AdsR.id.layoutSkip).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anExpiredTokenMakesTheAppLogInAgainAndRetryOnce() {
        runUntil { offlineListed } // the start's login and offline list are done
        // A token the server rejects, placed where the ad code keeps it.
        AdSettings.sharedPreferences!!.edit().putString("access_token", "issued-by-an-earlier-server").commit()
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        adAfter(call, "83") { call.onBackPressedDispatcher.onBackPressed() }
        // Unit 75 must be served too, so every retry is in the log before counting.
        runUntil { served("75") }
        // Each loader that met the stale token (the call screen's, the app-open's) logged in once and retried.
        val after = adServer.log.drop(2)
        // Unit 83 is asked for exactly twice: a 401, then a 200 after logging in again.
        assertEquals(listOf("GET /api/v1/ad/html?adUnitId=83 -> 401", "GET /api/v1/ad/html?adUnitId=83 -> 200"),
            after.filter { "=83 " in it })
        // Every 401 is followed by exactly one login.
        assertEquals(after.count { it.endsWith("401") }, after.count { "login" in it })
    }

    @Test
    fun whenTheServerGoesDownTheCallScreenShowsAnOfflineAd() {
        runUntil { offlineListed }
        // Stopped only after the offline list has been fetched, so an offline ad is at hand.
        adServer.stop()
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        val controller = adAfter(call, "83") { call.onBackPressedDispatcher.onBackPressed() }
        val ad = controller.get()
        // The offline ad is drawn as native views: its title is shown and the WebView is hidden.
        assertEquals("Obrinex Radio", ad.findViewById<AppCompatTextView>(AdsR.id.txtTitle).text.toString())
        assertEquals(View.GONE, ad.findViewById<View>(AdsR.id.webView).visibility)
        // The close image finishes the offline ad screen.
        ad.findViewById<View>(AdsR.id.imgCloseInter).performClick()
        assertTrue(ad.isFinishing)
        controller.pause().stop().destroy()
        idle()
        // Once the ad screen is destroyed the call screen finishes.
        assertTrue(call.isFinishing)
    }

    @Test
    fun serverDownTheCallScreenStillFinishes() {
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        // Gives the failed loads time to settle before back is pressed.
        idle(1000)
        call.onBackPressedDispatcher.onBackPressed()
        runUntil { call.isFinishing }
        // With no server the call screen finishes without starting an ad screen.
        assertNull(shadowOf(call).nextStartedActivity)
    }

    @Test
    fun aPremiumUserSeesNoAds() {
        // Premium comes only from a purchase the store approves, made on the paywall.
        val paywall = Robolectric.buildActivity(Paywall1stActivity::class.java).setup().get()
        idle(700)
        // Only the next purchase on the paywall is approved.
        BillingClient.approveNextPurchase(app)
        paywall.binding.btnGetPremium.performClick()
        // The offline list is awaited as well, so start-up requests are logged before the count is
        // taken.
        runUntil(10_000) { AppPrefs.preference.getBoolean("IS_PURCHASE", false) && offlineListed }
        // Log entries from here on are the ones that must not exist.
        val before = adServer.log.size
        // An app-open ad would be at hand on return (filled, and AdMob's own fails to show).
        StandInAds.setFillForTests(app, true)
        StandInAds.setShowErrorForTests(app, 0)
        val controller = Robolectric.buildActivity(CallExperimentActivity::class.java).setup()
        val call = controller.get()
        // Background and return, where an app-open ad would otherwise show.
        idle(1000)
        controller.pause().stop()
        idle(1000)
        controller.restart().resume()
        idle(1000)
        call.onBackPressedDispatcher.onBackPressed()
        runUntil { call.isFinishing }
        assertNull(shadowOf(call).nextStartedActivity)
        // A premium user sends no ad request at all.
        assertEquals(emptyList<String>(), adServer.log.drop(before))
    }

    @Test
    fun aFinishingScreenGetsNoCoverDialog() {
        val call = Robolectric.buildActivity(CallExperimentActivity::class.java).setup().get()
        val manager = GlobalContext.get().get<InterstitialManager>()
        runUntil { manager.ecoAds["83"] != null }
        // The screen is finishing before showAd is called.
        call.finish()
        manager.showAd("ca-app-pub-0000000000000000/0000000000", "83", call)
        // No cover dialog is created for a finishing screen.
        assertNull(manager.dialog)
    }

    @Test
    fun anOfflineAppOpenAdShowsItsSkipOnlyWhileShown() {
        runUntil { offlineListed }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var loaded: EcoAppOpenAd? = null
        // The listener only records the loaded ad.
        val eco = EcoAppOpenAd(object : AdEventListener() {
            override fun onAdLoaded(ad: EcoAppOpenAd) { loaded = ad }
        })
        eco.adId = "74" // the server has no ad for this unit: the offline ad stands in
        eco.load(main)
        runUntil { loaded != null }
        // show2 starts the app-open ad screen from main.
        eco.show2(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EcoAppOpenAdActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(EcoAppOpenAdActivity::class.java, intent).setup()
        val skip = controller.get().findViewById<View>(AdsR.id.ivSkip)
        // While paused for 2 s the skip stays hidden.
        controller.pause()
        idle(2000)
        assertEquals(View.GONE, skip.visibility)
        controller.resume()
        idle(1000)
        // After the resume the skip shows.
        assertEquals(View.VISIBLE, skip.visibility)
    }
}
