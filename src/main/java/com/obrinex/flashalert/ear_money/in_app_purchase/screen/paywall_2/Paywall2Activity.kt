package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2

import analytics.AnalyticsLogger
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.media3.ui.e_2
import androidx.media3.ui.g_2
import androidx.media3.ui.o_2
import app.billing.BasePaywallActivity
import app.databinding.BaseScreenBinding
import app.belvivel.ClickBinder
import app.paywall.MultiActionHandler
import app.res.R
import app.ui.widget.LinkSpan
import backpress.addBackCallback
import paywall.options.PaywallOptionClickListener
import paywall.options.PaywallPurchaseClickListener
import paywall.options.PaywallTracker
import ringtone.ViewFactory

class Paywall2Activity : BasePaywallActivity<BaseScreenBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_paywall_2

    override fun onInitData() {}

    override fun onInitListeners() {

        AnalyticsLogger.logEvent("PaywallNewScr_Show")
        val termText = getString(R.string.term)
        val privacyText = getString(R.string.privacy_policies)
        val text = getString(R.string.content_iap, termText, privacyText)

        // content_iap must contain both strings. A missing one makes indexOf return -1 and setSpan
        // fail.
        val spannable = SpannableString(text).apply {
            val termIndex = indexOf(termText)
            val privacyIndex = indexOf(privacyText)
            val termLink = LinkSpan(
                "#858585",
                ClickBinder(
                    this@Paywall2Activity, 5
                )
            )
            val privacyLink = LinkSpan(
                "#858585",
                ViewFactory(this@Paywall2Activity, 8)
            )
            setSpan(termLink, termIndex, termIndex + termText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                privacyLink,
                privacyIndex,
                privacyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.termPolicyBinding.policyText.apply {
            setText(spannable)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Logged only after the policy links have been attached to the text view.
        PaywallTracker.logShown(this)
    }
    override fun onInitViews() {}

    /**
     * Both values are fixed here and never read from remote config in this class.
     */
    var remoteFlag: Boolean = false

    var paywallVariant: Int = 2

    override fun onInitAds() {
        binding.productBinding.optionOne.setOnClickListener(
            PaywallOptionClickListener(this@Paywall2Activity, 0)
        )

        binding.productBinding.optionTwo.setOnClickListener(
            PaywallPurchaseClickListener(this@Paywall2Activity, 0)
        )

        binding.productBinding.optionThree.setOnClickListener(
            e_2(this@Paywall2Activity, 7)
        )

        binding.noInternetBinding.retryButton.setOnClickListener(o_2(this@Paywall2Activity, 7))

        binding.priceText.setOnClickListener(g_2(this@Paywall2Activity, 5))

        binding.titleText.setOnClickListener(
            PaywallOptionClickListener(this@Paywall2Activity, 1)
        )

        binding.imageView.setOnClickListener(
            PaywallPurchaseClickListener(this@Paywall2Activity, 1)
        )

        // Back handler
        onBackPressedDispatcher.addBackCallback(MultiActionHandler(this@Paywall2Activity, 6))
    }
}
