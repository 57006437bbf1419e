/*
 * Drives the paywall flows under Robolectric by building each screen from the intent the previous
 * one started, since nothing starts activities on its own here. firstStart launches the splash
 * from the launcher intent and polls until it asks for a result, open builds that activity, shows
 * waits for and checks its visible text, and leadsOnToMain checks the finished paywall's result
 * and hands it back to the splash by hand. The main looper stays paused, so every wait advances it
 * explicitly through idle or runUntil. Each test may overwrite the remote paywall key, and it is
 * restored after every test.
 */
package com.obrinex.flashalert

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.consent.AppPrefs
import app.res.R
import billing2.IapEco
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.StandInAds
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import config.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ringtone.RingtoneFragment
import java.time.Duration

/**
 * The paywalls as a new user meets them: the splash opens the one the remote mapping names, each
 * shows the billing stand-in's prices, its choice and links, and leaves with the result the splash
 * leads on to the main screen with; the main screen's routes open theirs; only a purchase the test
 * approves on the stand-in turns premium on.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest : AppTestBase() {
    /**
     * The remote value under this key picks which paywall the splash opens; the tests write "3" to
     * "6" into it.
     */
    private val key = "Paywall_Splash_Session_1"
    private val remote = DeviceInfo.getRemoteConfig()
    /**
     * Read once at construction, before any test changes the default, so restoreRemote can put
     * back the value seen before this test.
     */
    private val remoteBefore = remote.getString(key)

    @After
    fun restoreRemote() {
        remote.setDefaultsAsync(mapOf(key to remoteBefore))
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything due by then; 0 runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls done after each step of 100 ms looper time plus 5 ms real sleep, so background threads
     * get time to post back. It stops at done or after limitMs of looper time without failing, so
     * callers assert afterwards; the default 20_000 allows 200 rounds.
     */
    private fun runUntil(limitMs: Long = 20_000, done: () -> Boolean) {
        var spent = 0L
        while (!done() && spent < limitMs) {
            idle(100); Thread.sleep(5); spent += 100
        }
    }

    /**
     * Concatenates, depth first, the text of every shown TextView, each followed by a newline; a
     * hidden view adds nothing for itself or its subtree, so a price only counts once visible.
     */
    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun Activity.shows(vararg prices: String) {
        // Waits up to 5 s of looper time for all prices together, then asserts each, putting the
        // whole screen text into the failure message.
        runUntil(5000) { prices.all { texts(window.decorView).contains(it) } }
        prices.forEach { assertTrue("$it in ${texts(window.decorView)}", texts(window.decorView).contains(it)) }
    }

    /** Taps the terms and the privacy link of the footer: each opens its page. */
    private fun Activity.opensTermsAndPrivacy(footer: TextView) {
        val spans = (footer.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // nextStartedActivity removes the page it returns, so each span's click is read on its
        // own; the check below expects the terms span first and the privacy span second.
        val pages = spans.map { it.onClick(footer); shadowOf(this).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), pages.map { it.action })
        assertTrue(pages[0].dataString!!.contains("terms") && pages[1].dataString!!.contains("privacy"))
    }

    /** The first start from the launcher intent, up to the paywall the splash opens for its result. */
    private fun firstStart(paywall: String? = null): Pair<SplashActivity, Intent> {
        // With null the mapping keeps its current value, which the first test expects to name
        // Paywall1st.
        if (paywall != null) remote.setDefaultsAsync(mapOf(key to paywall))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // The splash starts the paywall only after its own asynchronous work, so this polls until
        // startActivityForResult has been called.
        runUntil { next = shadowOf(splash).nextStartedActivityForResult?.intent; next != null }
        // The intent is returned too, because receiveResult later needs the same request intent.
        return splash to next!!
    }

    /**
     * The class comes from the intent's component name, so T must match it or the caller's get()
     * fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    /**
     * Hands the closed paywall's result (OK, asking for the interstitial or not; none when a
     * purchase closed it) to the splash; the splash opens the main screen and ends.
     */
    private fun SplashActivity.leadsOnToMain(paywall: Activity, intent: Intent, interstitial: Boolean?): Intent {
        idle()
        assertTrue(paywall.isFinishing)
        val result = shadowOf(paywall)
        // null means a purchase closed the paywall with RESULT_CANCELED; true or false means
        // RESULT_OK carrying that interstitial flag.
        assertEquals(if (interstitial == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result.resultCode)
        // For null this holds only when the result carries no intent at all, since getBooleanExtra
        // on a present intent never returns null.
        assertEquals(interstitial, result.resultIntent?.getBooleanExtra("SHOULD_SHOW_INTER_SPLASH", false))
        // Results are not routed between separately built activities, so the paywall's result is
        // delivered by hand with the original request intent.
        shadowOf(this).receiveResult(intent, result.resultCode, result.resultIntent)
        runUntil(3000) { isFinishing }
        val main = shadowOf(this).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return main
    }

    @Test
    fun splashOpensTheFirstPaywallByDefault() {
        val (splash, intent) = firstStart()
        assertEquals(Paywall1stActivity::class.java.name, intent.component!!.className)
        val paywall = open<Paywall1stActivity>(intent).get()
        val binding = paywall.binding
        // Variant 1: the yearly plan with a paid first month, or monthly.
        paywall.shows("$0.99", "$0.99/Month for the first period, then $29.99/Year", "$7.99")
        // Switching the highlight changes the offer from the yearly plan to the monthly one, whose
        // price text is checked next.
        binding.includedSettings.swHighlight.performClick()
        paywall.shows("$7.99/Month. Auto-renews")
        paywall.opensTermsAndPrivacy(binding.includedProduct.tvPolicy)
        binding.imgClose.performClick()
        // Closing the first paywall asks the splash not to show its interstitial.
        splash.leadsOnToMain(paywall, intent, false)
    }

    @Test
    fun paywall03BuysTheChosenProduct() {
        val (splash, intent) = firstStart("3")
        val paywall = open<Paywall03Activity>(intent).get()
        paywall.shows("then $4.99 / week", "$29.99", "$19.99")
        val products = paywall.binding.includedProduct
        // The preselected plan is index 1; tapping product3 moves it to 2 and swaps that card's
        // background.
        assertEquals(1, paywall.selectedPlan)
        products.product3.performClick()
        assertEquals(2, paywall.selectedPlan)
        assertEquals(R.drawable.paywall_03_selected_bg, shadowOf(products.product3.background).createdFromResId)
        paywall.opensTermsAndPrivacy(paywall.binding.layoutTermPolicy.tvPolicy)
        // Only an approved purchase succeeds; the last test shows that an unapproved one is
        // answered as canceled.
        BillingClient.approveNextPurchase(app)
        paywall.binding.tvCta.performClick()
        runUntil(3000) { paywall.isFinishing }
        assertTrue(AppPrefs.preference.getBoolean("IS_PURCHASE", false))
        var bought = emptyList<String>()
        // The callback runs on the main looper, so idle below lets it fill bought before the
        // check.
        IapEco.instance!!.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { _, purchases -> bought = purchases.flatMap { it.products } }
        idle()
        assertEquals(listOf("lifetime_041224"), bought)
        // A purchase closes the paywall with RESULT_CANCELED and no intent, hence null.
        splash.leadsOnToMain(paywall, intent, null)
    }

    @Test
    fun paywall04TrialSwitchAndClose() {
        val (splash, intent) = firstStart("4")
        val paywall = open<Paywall04Activity>(intent).get()
        paywall.shows("3 days free trial", "$4.99", "$29.99", "$19.99")
        // The trial switch picks the trial product.
        paywall.binding.includedProduct.swTrial.getChildAt(0).performClick()
        // The trial switch selects plan index 0.
        assertEquals(0, paywall.selectedPlan)
        paywall.opensTermsAndPrivacy(paywall.binding.layoutTermPolicy.tvPolicy)
        paywall.binding.close.performClick()
        // Unlike Paywall1st and Paywall05, closing this one asks the splash for the interstitial.
        splash.leadsOnToMain(paywall, intent, true)
    }

    @Test
    fun paywall05ShowsItsOfferAndGoesBack() {
        val (splash, intent) = firstStart("5")
        val paywall = open<Paywall05Activity>(intent).get()
        paywall.shows("$2.49/week for the first period, then $4.99/week")
        paywall.opensTermsAndPrivacy(paywall.binding.layoutTermPolicy.tvPolicy)
        // Back closes Paywall05 with the same result as a close button, without the interstitial.
        paywall.onBackPressedDispatcher.onBackPressed()
        splash.leadsOnToMain(paywall, intent, false)
    }

    @Test
    fun paywall06ShowsItsOfferAndCloses() {
        val (splash, intent) = firstStart("6")
        val paywall = open<Paywall06Activity>(intent).get()
        paywall.shows("$1.49/week for the first period, then $4.99/week")
        paywall.opensTermsAndPrivacy(paywall.binding.layoutTermPolicy.tvPolicy)
        paywall.binding.close.performClick()
        splash.leadsOnToMain(paywall, intent, true)
    }

    /** A new user's first start, closing the first paywall, on to the main screen. */
    private fun mainAfterFirstStart(): ActivityController<MainActivity> {
        val (splash, intent) = firstStart()
        val paywall = open<Paywall1stActivity>(intent).get()
        paywall.binding.imgClose.performClick()
        val main = splash.leadsOnToMain(paywall, intent, false)
        // The extra idle lets the main screen's startup work run before the test uses it.
        return open<MainActivity>(main).also { idle() }
    }

    @Test
    fun ringtoneGateOpensPaywall2() {
        val main = mainAfterFirstStart().get()
        // An unpaid user's "set as ringtone" opens Paywall2.
        main.binding.viewPager.currentItem = 2
        val list = (main.lazyPagerHelper.value.getItem(2) as RingtoneFragment).binding.recyclerView
        // The list fills asynchronously, so the first row may not exist right after the page
        // switch.
        runUntil(5000) { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.ll_set_ringtone).performClick()
        idle()
        // The ringtone gate starts its paywall for a result; if nothing was started, this throws a
        // NullPointerException.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Paywall2Activity::class.java.name, intent.component!!.className)
        val paywall = open<Paywall2Activity>(intent).get()
        paywall.shows("$29.99", "$4.99", "$19.99")
        paywall.binding.productBinding.containerThree.performClick()
        // containerThree selects option index 2.
        assertEquals(2, paywall.selectedOption)
        paywall.opensTermsAndPrivacy(paywall.binding.termPolicyBinding.tvPolicy)
        paywall.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(paywall.isFinishing)
        // Paywall2 reports RESULT_OK on back; the result is not handed back to the main screen
        // here.
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
    }

    @Test
    fun onlyAnApprovedPurchaseTurnsPremiumOnAndHidesTheAds() {
        // Turns ad fill on so the banner actually loads and the ad areas become visible.
        StandInAds.setFillForTests(app, true)
        val controller = mainAfterFirstStart()
        val main = controller.get()
        val adAreas = with(main.binding) { listOf(imgRemoveAds, frameBanner) }
        runUntil(3000) { main.binding.frameBanner.childCount > 0 }
        assertTrue(adAreas.all { it.isShown })
        main.binding.imgRemoveAds.performClick()
        // Remove-ads opens Paywall1st with a plain start, not for a result.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Paywall1stActivity::class.java.name, intent.component!!.className)
        // The main screen is paused and stopped as if covered, so restart().resume() later runs
        // its return path, where the ad areas are checked again.
        controller.pause().stop()
        val paywall = open<Paywall1stActivity>(intent).get()
        paywall.shows("$0.99")
        // Not approved: the store answers "canceled"; the user stays unpaid on the paywall.
        paywall.binding.btnGetPremium.performClick()
        // The condition is never true, so this always runs the full 1000 ms, giving the canceled
        // answer time to arrive.
        runUntil(1000) { false }
        assertFalse(AppPrefs.preference.getBoolean("IS_PURCHASE", false))
        assertFalse(paywall.isFinishing)
        BillingClient.approveNextPurchase(app)
        idle(700)
        paywall.binding.btnGetPremium.performClick()
        runUntil(3000) { paywall.isFinishing }
        assertTrue(paywall.isFinishing)
        assertTrue(AppPrefs.preference.getBoolean("IS_PURCHASE", false))
        // Back on the main screen with IS_PURCHASE set, both ad areas are hidden.
        controller.restart().resume()
        idle()
        assertTrue(adAreas.none { it.isShown })
        // The next start goes from the splash straight to the main screen, without a paywall.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // With the purchase recorded, the splash finishes without asking for a paywall result.
        runUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
