/*
 * Runs the fifth paywall screen, which offers a single weekly subscription. onInitData fetches
 * that product's details on an IO coroutine and hands them to updatePrice on the main thread,
 * where they become the auto-renew line. When the product has an introductory price, that line
 * shows the intro price followed by the regular price. Taps on the title text start the purchase.
 * Close and back go through checkExitIncentive, which sends the close view or the back callback to
 * its own handler. The footer turns its terms and privacy words into links.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.belvivel.ClickActionHandler
import app.belvivel.ViewBinder
import app.billing.BasePaywallActivity
import app.paywall.MultiActionHandler
import app.pricing.PeriodLabels
import banner.DialogClickListener
import billing.model.PurchaseParams
import ringtone.ViewFactory
import java.util.Locale
import app.databinding.PaywallBaseBinding
import com.obrinex.flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.close.setClickWithEffect
import app.ui.close.setTopMargin
import app.ui.close.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall05Activity : BasePaywallActivity<PaywallBaseBinding>() {
    override val layoutId get() = R.layout.activity_paywall_05

    override fun onInitData() {
        CoroutineScope(Dispatchers.IO).launch {
            // Suspends on IO until the subscription details return; the result may be null, and
            // updatePrice handles a null price.
            val paramsQ1 = getDetailPriceSubscription("weekly_50off_030325")
            // Inside launch, this refers to the coroutine scope, so the activity is named
            // explicitly to post the update to the main thread.
            this@Paywall05Activity.runOnUiThread { updatePrice(paramsQ1) }

        }
    }

    override fun onInitListeners() {
        // On this screen the show event is logged here, in onInitListeners, rather than in
        // onInitData.
        AnalyticsLogger.logEvent("Paywall5Scr_Show")

        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // Ranges are from the first occurrence of each word to start plus length. For example, a
        // term of length 5 at index 10 covers 10 to 15. content_iap is expected to contain both
        // words.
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
        // Taps on the title text, not a separate button, start the purchase.
        binding.titleText.setOnClickListener { onSubscribe() }
        binding.close.setClickWithEffect {
            lifecycleScope.launch { checkExitIncentive() }
        }

        // The registered callback is passed on, which makes checkExitIncentive take the back path.
        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { checkExitIncentive(this@addCallback) }
        }
    }

    // The weekly price, or the intro price then the weekly price when there is an offer.
    fun updatePrice(price: PurchaseParams?) {
        // Lowercasing with Locale.ROOT gives the same result on every device locale, so
        // locale-specific rules such as the Turkish dotted and dotless i do not apply. The label
        // may be null.
        val period = PeriodLabels.getPeriodLabel(this, price)?.lowercase(Locale.ROOT)
        // hasIntroPrice is checked only for a non-null price, so a null price takes the plain
        // branch.
        binding.tvAutoRenew.text = if (price != null && price.hasIntroPrice()) {
            // The format takes four values: intro value, period, regular value and the period
            // again. Each missing field falls back to the activity's productId.
            getString(R.string.for_first_auto_renew, price.introductoryPrice ?: productId, period,
                price.productId ?: productId, period)
        } else {
            // Builds one value/period string; for example, value V and period week give V/week.
            getString(R.string.price_auto_renew_cancel_anytime, "${price?.productId ?: productId}/$period")
        }
    }

    fun onSubscribe() {
        // The title view is passed as the clicked view to the handler's onClick.
        DialogClickListener(this, 3).onClick(binding.titleText)
    }

    // The X button and system back (backCallback set) leave with their own result.
    fun checkExitIncentive(backCallback: OnBackPressedCallback? = null) {
        if (backCallback != null) {
            ClickActionHandler(this, 4).invoke(backCallback)
        } else {
            MultiActionHandler(this, 2).invoke(binding.close)
        }
    }

    fun openTermsOfUse() {
        ViewFactory(this, 5).invoke()
    }

    fun openPrivacyPolicy() {
        ViewBinder(this, 5).invoke()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
