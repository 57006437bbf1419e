/*
 * Runs the fourth paywall screen with the same card, trial switch, footer, close and back wiring
 * as the other paywalls, but loads its prices directly in setupConfig. An IO coroutine fetches the
 * weekly, yearly and lifetime products one after another, stores each in its public field and
 * posts a runnable to the main thread to show it. Finally it posts selectProduct so the card
 * highlight and trial switch match selectedPlan. Close and back go through checkExitIncentive,
 * which passes either the close view or the back callback to its own handler.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import ads.appopen2.BackgroundTask
import ads.appopen2.DispatchRunnable
import app.ads.ActionRunnable
import app.belvivel.ViewBinder
import app.billing.BasePaywallActivity
import app.paywall.handlers.Paywall04BackHandler
import app.paywall.handlers.Paywall04ClickHandler
import app.paywall.handlers.ScreenActionHandler
import app.screen.flash.ScreenActionHandler as FlashScreenActionHandler
import ringtone.ViewFactory
import billing.model.PurchaseParams
import app.databinding.Paywall04Binding
import com.obrinex.flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.close.setClickWithEffect
import app.ui.close.setTopMargin
import app.ui.close.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall04Activity : BasePaywallActivity<Paywall04Binding>() {
    // Prices of the three offered products
    @JvmField var weeklyProduct: PurchaseParams? = null
    @JvmField var yearlyProduct: PurchaseParams? = null
    @JvmField var lifetimeProduct: PurchaseParams? = null
    @JvmField var isTrialAvailable = false
    @JvmField var selectedPlan = 1

    override val layoutId get() = R.layout.activity_paywall_04

    /**
     * Logs the show event, then runs setupConfig on a new IO-dispatched scope so the price lookups
     * stay off the main thread.
     */
    override fun onInitData() {
        AnalyticsLogger.logEvent("Paywall04Scr_Show")
        CoroutineScope(Dispatchers.IO).launch {
            setupConfig()
        }
    }

    override fun onInitListeners() {
        binding.close.setTopMargin(statusBarHeight())
        binding.imageTop.setTopMargin(statusBarHeight())

        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // Each word's range is its first occurrence in the formatted text, from start to start
        // plus length. For example, a 7-character policy word at index 20 spans 20 to 27.
        // content_iap is expected to contain both words.
        val termStart = content.indexOf(term)
        val termEnd = term.length + termStart
        val policyStart = content.indexOf(privacyPolicy)
        val policyEnd = privacyPolicy.length + policyStart
        val termSpan = LinkSpan("#858585") { openTermsOfUse() }
        val policySpan = LinkSpan("#858585") { openPrivacyPolicy() }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link range.
        content.setSpan(termSpan, termStart, termEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(policySpan, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutTermPolicy.tvPolicy.apply {
            text = content
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onInitAds() {
        binding.includedProduct.run {
            // Card indices are zero-based, so the initial selectedPlan of 1, applied at the end of
            // setupConfig, highlights product2.
            product1.setClickWithEffect { selectProduct(0) }
            product2.setClickWithEffect { selectProduct(1) }
            product3.setClickWithEffect { selectProduct(2) }
        }
        binding.tvCta.setClickWithEffect { onSubscribe() }

        // On picks the trial product (index 0); off moves from it to index 1.
        binding.includedProduct.swTrial.onCheckedChangeListener = { isChecked ->
            FlashScreenActionHandler(this, 2).invoke(isChecked)
        }

        binding.close.setClickWithEffect {
            lifecycleScope.launch {
                // Calling with no argument leaves backCallback null, which selects the close-view
                // handler.
                checkExitIncentive()
            }
        }
        // The back callback is tied to this activity's lifecycle and is passed on to
        // checkExitIncentive, which selects the back handler.
        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { checkExitIncentive(this@addCallback) }
        }
    }

    // Loads the weekly, yearly and lifetime prices in turn, each shown as it arrives.
    private suspend fun setupConfig() {
        // Each lookup suspends until it returns, so the three loads run in sequence. A result may
        // be null and is passed to its runnable as is.
        weeklyProduct = getDetailPriceSubscription("weekly_trial_041224")
        // Because this code runs on an IO thread, each view update is posted with runOnUiThread,
        // and the posts run on the main thread in call order.
        runOnUiThread(ActionRunnable(2, this, weeklyProduct))
        yearlyProduct = getDetailPriceSubscription("yearly_041224")
        runOnUiThread(DispatchRunnable(4, this, yearlyProduct))
        // The lifetime product is fetched as a one-time in-app product, not as a subscription.
        lifetimeProduct = getDetailPriceInApp("lifetime_041224")
        runOnUiThread(BackgroundTask(3, this, lifetimeProduct))
        // This is posted after the three price runnables, so the highlight is applied after them.
        // selectedPlan is read when the lambda runs, so a card picked during loading is kept.
        runOnUiThread { selectProduct(selectedPlan) }
    }

    // Marks the chosen card; the trial switch is on only for the trial product.
    fun selectProduct(index: Int) {
        selectedPlan = index
        binding.includedProduct.run {
            // For example, index 0 gives product1 the selected background, product2 and product3
            // the unselected one, and turns the switch on.
            listOf(product1, product2, product3).forEachIndexed { i, product ->
                product.setBackgroundResource(
                    if (i == index) R.drawable.paywall_04_selected_bg else R.drawable.paywall_04_unselected_bg
                )
            }
            // The listener is detached so setChecked does not run it. The listener changes the
            // selection itself and would otherwise start another selection from inside this one.
            val listener = swTrial.onCheckedChangeListener
            swTrial.onCheckedChangeListener = null
            swTrial.setChecked(index == 0)
            swTrial.onCheckedChangeListener = listener
        }
    }

    fun onSubscribe() {
        // The CTA view is passed to the handler along with this activity.
        ScreenActionHandler(this, 0).invoke(binding.tvCta)
    }

    // The X button and system back (backCallback set) leave with their own result.
    fun checkExitIncentive(backCallback: OnBackPressedCallback? = null) {
        if (backCallback != null) {
            Paywall04BackHandler(this, 1).invoke(backCallback)
        } else {
            Paywall04ClickHandler(this, 1).invoke(binding.close)
        }
    }

    fun openTermsOfUse() {
        ViewFactory(this, 3).invoke()
    }

    fun openPrivacyPolicy() {
        ViewBinder(this, 3).invoke()
    }
}
