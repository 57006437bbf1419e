/*
 * Robolectric tests of how the app deals with outside services on a simulated device. beforeStart
 * registers a fake Play Store install-referrer service, whose call count and answers the referrer
 * test reads back. Tests build screens with main() or splash(), move the looper with idle() or
 * waitFor(), and call restart() to see what a new process finds in stored data. Event, dialog and
 * start lists are measured or drained before an action, so only what that action adds is checked.
 */
package com.obrinex.flashalert

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsLogger
import app.consent.AppPrefs
import app.consent.ConsentManager
import app.ui.widget.ContextDialog
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.firebase.messaging.RemoteMessage
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.obrinex.flashalert.ui.screen.receiver.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import kotlin.math.roundToInt

/** Consent, push, remote defaults, install referrer and in-app review: the outside services. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTestBase() {

    /**
     * Counts calls to the fake service's c method. restart() leaves it alone, which is how the
     * referrer test sees that a second process does not ask again.
     */
    private var referrerAsked = 0

    /** The device has a Play Store whose install-referrer service answers. */
    override fun beforeStart() {
        val store = "com.android.vending"
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store; versionCode = 80837300; applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // Adding the component and a filter for the bind action lets a bindService call with that
        // action resolve to it; the binder below then goes to the app's connection.
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            // Each call counts once and answers with the referrer and times in seconds. The 100
            // comes back as "100" in click_time.
            override fun c(request: Bundle) = Bundle().apply {
                referrerAsked++
                putString("install_referrer", "utm_source=flyer")
                putLong("referrer_click_timestamp_seconds", 100)
                putLong("install_begin_timestamp_seconds", 160)
            }
        })
    }

    /**
     * Runs every main-looper task due within ms of simulated time, moving the clock that far; with
     * 0, only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the clock on until [next] gives something (the splash's IO collector runs in real time). */
    private fun <T> waitFor(limitMs: Long, next: () -> T?): T {
        val end = System.currentTimeMillis() + limitMs
        // Returns the first non-null result. Otherwise it moves simulated time on 100 ms and
        // sleeps 5 ms so background threads progress. The limit is wall-clock time.
        while (System.currentTimeMillis() < end) { next()?.let { return it }; idle(100); Thread.sleep(5) }
        throw AssertionError("not in time")
    }

    /** The process ends and a new one starts on the same device, its stored data kept. */
    private fun restart() { endProcess(); installProviders() }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /**
     * Pairs of event name and optional parameter bundle. Tests note the size first or take the
     * last match, so earlier events are skipped.
     */
    private val events get() = AnalyticsLogger.firebaseAnalytics.events

    @Test
    fun consentFormShowsOnTheMainScreenUntilTheUserChooses() {
        val logged = events.size
        splash()
        idle() // the splash's consent request is answered
        assertTrue(events.drop(logged).any { it.first == "SplashScr_Show" })
        // A lambda rather than a value, so that after restart() it fetches the ConsentManager from
        // whatever Koin context is current then.
        val consent = { GlobalContext.get().get<ConsentManager>().consentInformation }
        assertFalse(consent().canRequestAds())
        main()
        val form = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(form.isShowing)
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(form.isShowing)
        // The choice is kept: a new start shows no form and ads may be requested.
        restart()
        main()
        // The same dialog object still being the latest shows that the second main screen opened
        // no alert dialog.
        assertEquals(form, ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(consent().canRequestAds())
    }

    @Test
    fun aPushMessagePostsTheNotificationThatOpensTheSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .apply { data.forEach { addData(it.first, it.second) } }.build()
        // These keys make RemoteMessage carry a notification with this title and body.
        val shown = arrayOf("gcm.n.e" to "1", "gcm.n.title" to "Flash Alert", "gcm.n.body" to "New ringtones")
        service.onMessageReceived(message(*shown, "af-uinstall-tracking" to "x")) // uninstall tracking
        service.onMessageReceived(message("kind" to "data only"))
        assertEquals(0, notifications.allNotifications.size)
        service.onMessageReceived(message(*shown))
        val notification = notifications.allNotifications.single()
        assertEquals("FlashAlert_Channel", notification.channelId)
        assertEquals("Flash Alert", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New ringtones", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(notification.contentIntent)
        assertTrue(open.isActivityIntent)
        // Apps targeting Android 12 or later must state mutability on every PendingIntent.
        assertTrue(open.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals(SplashActivity::class.java.name, open.savedIntent.component!!.className)
    }

    @Test
    fun theRemoteBannerRuleTakesTheCollapsibleBannerAfterTheFirstOpen() {
        StandInAds.setFillForTests(app, true)
        fun bannerHeightDp(opens: Int): Int {
            AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", opens).commit()
            val activity = main()
            val ad = activity.binding.frameBanner.getChildAt(0) as AdView
            // Pixels back to dp: at density 2, a minimum height of 100 px gives 50 dp.
            return (ad.minimumHeight / activity.resources.displayMetrics.density).roundToInt()
        }
        assertEquals(50, bannerHeightDp(1))
        // From the second open the banner takes half the screen height, e.g. 235 dp on a 470 dp
        // tall screen.
        assertEquals(app.resources.configuration.screenHeightDp / 2, bannerHeightDp(2))
    }

    /** A splash closes its paywall asking for the interstitial; true if the ad was shown. */
    private fun closePaywallAskingForAnAd(lastAdSecondsAgo: Long): Boolean {
        // With the open count at 0 the splash goes on to the paywall, which the wait below looks
        // for.
        AppPrefs.preference.edit().putInt("COUNT_OPEN_APP_NEW", 0).commit()
        val splash = splash()
        val shadow = shadowOf(splash)
        // (Every start is listed there too: an earlier splash's start of the main screen is passed by.)
        val paywall = waitFor(20_000) { shadow.nextStartedActivityForResult?.intent?.takeIf { "paywall" in it.component!!.className } }
        // Popping this entry leaves the main-screen start as the next one the wait below can see.
        shadow.nextStartedActivity // the same start, in the list of all starts
        val dialogs = ShadowDialog.getShownDialogs().size
        // Backdates the last interstitial: with 9 it is stored as now minus 9000 ms.
        val lastAd = System.currentTimeMillis() - lastAdSecondsAgo * 1000
        AppPrefs.preference.edit().putLong("LAST_TIME_SHOW_INTER", lastAd).commit()
        shadow.receiveResult(paywall, Activity.RESULT_OK, Intent().putExtra("SHOULD_SHOW_INTER_SPLASH", true))
        val next = waitFor(3000) { shadow.nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // A ContextDialog among the dialogs shown since the result means the ad was shown.
        val shown = ShadowDialog.getShownDialogs().drop(dialogs).any { it is ContextDialog }
        assertEquals(shown, AppPrefs.preference.getLong("LAST_TIME_SHOW_INTER", 0) != lastAd)
        return shown
    }

    @Test
    fun interstitialsKeepTheRemoteMinimumInterval() {
        StandInAds.setFillForTests(app, true)
        // 9 s since the last ad is too soon and 11 s is enough, so the minimum lies above 9 s and
        // at most 11 s.
        assertFalse(closePaywallAskingForAnAd(lastAdSecondsAgo = 9))
        assertTrue(closePaywallAskingForAnAd(lastAdSecondsAgo = 11))
    }

    @Test
    fun theInstallReferrerIsReportedOnce() {
        idle()
        assertEquals(1, referrerAsked)
        val event = events.last { it.first == "install_referrer" }.second!!
        assertEquals("utm_source=flyer", event.getString("referrer"))
        assertEquals("100", event.getString("click_time"))
        // One connection unbound: the app lets go of the referrer service once it has read it.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        restart()
        idle()
        assertEquals(1, referrerAsked)
    }

    @Test
    fun reviewIsAskedForInTheSecondSessionOnly() {
        // The Play review client logs each request it is given.
        fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }
        main()
        assertEquals(0, reviewRequests())
        restart()
        main()
        assertEquals(1, reviewRequests())
        restart()
        main()
        assertEquals(1, reviewRequests())
    }
}
