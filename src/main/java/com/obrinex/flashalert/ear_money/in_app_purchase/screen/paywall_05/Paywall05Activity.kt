package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.billing.BasePaywallActivity
import app.databinding.PaywallBaseBinding
import flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.addBackCallback
import utils.setClickWithEffect
import utils.setTopMargin
import utils.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall05Activity : BasePaywallActivity<PaywallBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_paywall_05

    override fun onInitData() {
        // The price for this fixed subscription id is fetched on an IO thread, and updatePrice is
        // then posted to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val paramsQ1 = getDetailPriceSubscription("weekly_50off_030325")
            this@Paywall05Activity.runOnUiThread { updatePrice(paramsQ1) }

        }
    }

    override fun onInitListeners() {
        AnalyticsLogger.logEvent("Paywall5Scr_Show")

        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // Both strings must appear verbatim in content_iap. A missing one yields -1 from indexOf,
        // and setSpan throws. Only the first occurrence is linked.
        val termStart = content.indexOf(term)
        val termEnd = term.length + termStart
        val policyStart = content.indexOf(privacyPolicy)
        val policyEnd = privacyPolicy.length + policyStart
        val termSpan = LinkSpan("#858585") { openTermsOfUse() }
        val policySpan = LinkSpan("#858585") { openPrivacyPolicy() }
        content.setSpan(termSpan, termStart, termEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(policySpan, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutTerm.tvTerm.apply {
            text = content
            // Needed so taps reach the link spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.layoutTop.setTopMargin(statusBarHeight)
        binding.close.setTopMargin(statusBarHeight)
    }

    override fun onInitAds() {
        // Tapping titleText starts the subscription flow.
        binding.titleText.setOnClickListener { onSubscribe() }
        binding.close.setClickWithEffect {
            lifecycleScope.launch { checkExitIncentive() }
        }

        // Back is intercepted so it runs the same exit-incentive check as close.
        onBackPressedDispatcher.addBackCallback {
            lifecycleScope.launch { checkExitIncentive() }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
