package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.billing.BasePaywallActivity
import billing.model.PurchaseParams
import app.databinding.Paywall03Binding
import flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.addBackCallback
import utils.setClickWithEffect
import utils.setTopMargin
import utils.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall03Activity : BasePaywallActivity<Paywall03Binding>() {
    // Prices of the three offered products
    lateinit var product1Price: PurchaseParams
    lateinit var product2Price: PurchaseParams
    lateinit var product3Price: PurchaseParams
    var isTrialEnabled = false
    var selectedProduct = 1

    override fun getLayoutId(): Int = R.layout.activity_paywall_03

    override fun onInitData() {
        AnalyticsLogger.logEvent("Paywall03Scr_Show")
        // setupConfig runs on an IO thread in its own CoroutineScope, which is separate from
        // lifecycleScope and so is not cancelled when the activity is destroyed.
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
        // content_iap must contain both strings verbatim. Otherwise indexOf returns -1 and setSpan
        // throws on the negative start. Only the first match of each is linked.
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
            // Without this movement method, taps on the spans are not delivered to them.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onInitAds() {
        binding.includedProduct.run {
            // Indices are zero-based: product1 is 0, so the default selectedProduct of 1 is the
            // second card.
            product1.setClickWithEffect { selectProduct(0) }
            product2.setClickWithEffect { selectProduct(1) }
            product3.setClickWithEffect { selectProduct(2) }
        }
        binding.tvCta.setClickWithEffect { onSubscribe() }

        // Checked selects the second product and unchecked the third. The switch never selects the
        // first.
        binding.includedProduct.swTrial.setOnCheckedChangeListener { _, isChecked ->
            selectProduct(if (isChecked) 1 else 2)
        }

        // Close and system back both go through checkExitIncentive rather than finishing directly.
        binding.close.setClickWithEffect {
            lifecycleScope.launch {
                checkExitIncentive()
            }
        }
        onBackPressedDispatcher.addBackCallback {
            lifecycleScope.launch { checkExitIncentive() }
        }
    }

}
