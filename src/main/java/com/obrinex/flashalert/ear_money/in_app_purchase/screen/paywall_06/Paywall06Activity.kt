/*
 * Runs the sixth paywall screen, which offers a single discounted weekly subscription. onInitData
 * logs the show event, fetches that product on an IO coroutine and passes it to updatePrice on the
 * main thread, which hands it to a runnable for display. Taps on the title text call onSubscribe.
 * onSubscribe launches the purchase of that same product id, but only once a stored flag says
 * billing setup succeeded. Close and back go through checkExitIncentive, which sends the close
 * view or the back callback to its own handler.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.ads.ActionRunnable
import app.belvivel.ClickBinder
import app.billing.BasePaywallActivity
import app.billing.flow.PurchaseLauncher
import app.consent.AppPrefs
import app.paywall.handlers.ScreenActionHandler
import app.screen.flash.ScreenActionHandler as FlashScreenActionHandler
import billing.model.PurchaseParams
import app.databinding.PaywallAltBaseBinding
import com.obrinex.flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.close.setClickWithEffect
import app.ui.close.setTopMargin
import app.ui.close.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall06Activity : BasePaywallActivity<PaywallAltBaseBinding>() {
    override val layoutId get() = R.layout.activity_paywall_06

    override fun onInitData() {
        AnalyticsLogger.logEvent("Paywall6Scr_Show")
        CoroutineScope(Dispatchers.IO).launch {
            // Suspends on IO until the details return; the result may be null and is passed on as
            // is.
            val paramsQ1 = getDetailPriceSubscription("weekly_70off_030325")
            // Inside launch, this is the coroutine scope, so the activity is named explicitly to
            // reach the main thread.
            this@Paywall06Activity.runOnUiThread { updatePrice(paramsQ1) }

        }
    }

    override fun onInitListeners() {
        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // Each link covers the first occurrence of its word, from start to start plus length. For
        // example, start 10 and length 5 give 10 to 15. Both words must appear in content_iap's
        // output.
        val termStart = content.indexOf(term)
        val termEnd = term.length + termStart
        val policyStart = content.indexOf(privacyPolicy)
        val policyEnd = privacyPolicy.length + policyStart
        val termSpan = LinkSpan("#858585") { openTermsOfUse() }
        val policySpan = LinkSpan("#858585") { openPrivacyPolicy() }
        content.setSpan(termSpan, termStart, termEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(policySpan, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutTermPolicy.tvPolicy.apply {
            text = content
            // LinkMovementMethod lets the TextView deliver taps to the clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Moves the top layout and close button below the status bar.
        binding.layoutTop.setTopMargin(statusBarHeight())
        binding.close.setTopMargin(statusBarHeight())
    }

    override fun onInitAds() {
        // The title text acts as the purchase button on this screen.
        binding.titleText.setOnClickListener { onSubscribe() }
        binding.close.setClickWithEffect {
            lifecycleScope.launch { checkExitIncentive() }
        }

        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { checkExitIncentive(this@addCallback) }
        }
    }

    fun updatePrice(price: PurchaseParams?) {
        // Runs the runnable directly on the calling thread, which is the main thread because
        // onInitData reaches this through runOnUiThread.
        ActionRunnable(3, price, this).run()
    }

    // Until billing setup is recorded as successful, the CTA does nothing.
    fun onSubscribe() {
        // A missing preference reads as false, so until the flag is written, taps do nothing and
        // log nothing.
        if (AppPrefs.preference.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
            AnalyticsLogger.logEvent("Paywall6Scr_CTA_Clicked")
            // This product id must match the one priced in onInitData, or the displayed price
            // would belong to a different product than the one purchased.
            PurchaseLauncher.launchPurchaseById(billingClient, this, "weekly_70off_030325")
        }
    }

    // The X button and system back (backCallback set) leave with their own result.
    fun checkExitIncentive(backCallback: OnBackPressedCallback? = null) {
        // A non-null callback means system back; otherwise the close view is passed to the other
        // handler.
        if (backCallback != null) {
            FlashScreenActionHandler(this, 3).invoke(backCallback)
        } else {
            ScreenActionHandler(this, 2).invoke(binding.close)
        }
    }

    fun openTermsOfUse() {
        ClickBinder(this, 3).invoke()
    }

    fun openPrivacyPolicy() {
        // Terms go through a handler, while the policy opens a fixed page through the base class's
        // openUrl.
        openUrl("https://policy.vendor.example/privacy-policy/flash-alert")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
