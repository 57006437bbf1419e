package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.billing.BasePaywallActivity
import billing.model.PurchaseParams
import app.databinding.Paywall04Binding
import flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.addBackCallback
import utils.setClickWithEffect
import utils.setTopMargin
import utils.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall04Activity : BasePaywallActivity<Paywall04Binding>() {
    // Prices of the three offered products
    lateinit var product1Price: PurchaseParams
    lateinit var product2Price: PurchaseParams
    lateinit var product3Price: PurchaseParams
    var isTrialEnabled = false
    var selectedProduct = 1

    override fun getLayoutId(): Int = R.layout.activity_paywall_04

    override fun onInitData() {
        AnalyticsLogger.logEvent("Paywall04Scr_Show")
        // Runs on an IO thread in a scope that outlives the activity, unlike the lifecycleScope
        // jobs below.
        CoroutineScope(Dispatchers.IO).launch {
            setupConfig()
        }
    }

    override fun onInitListeners() {
        binding.close.setTopMargin(statusBarHeight)
        binding.imageTop.setTopMargin(statusBarHeight)

        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // Spans cover [start, start + length). For example, a term found at index 10 with length 5
        // spans 10..15. If content_iap lacks either string, indexOf gives -1 and setSpan throws.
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
            // Required for the spans to receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onInitAds() {
        binding.includedProduct.run {
            // Zero-based indices: product1 is 0 and product3 is 2.
            product1.setClickWithEffect { selectProduct(0) }
            product2.setClickWithEffect { selectProduct(1) }
            product3.setClickWithEffect { selectProduct(2) }
        }
        binding.tvCta.setClickWithEffect { onSubscribe() }

        // On picks index 1 and off picks index 2, so this toggle never picks product1.
        binding.includedProduct.swEnable.setOnCheckedChangeListener { _, isChecked ->
            selectProduct(if (isChecked) 1 else 2)
        }

        binding.close.setClickWithEffect {
            lifecycleScope.launch {
                checkExitIncentive()
            }
        }
        // Back is intercepted so it runs the same exit-incentive check as the close button.
        onBackPressedDispatcher.addBackCallback {
            lifecycleScope.launch { checkExitIncentive() }
        }
    }

}
