/*
 * Runs the second paywall, which offers yearly and weekly subscriptions and a lifetime in-app item
 * in three selectable containers. onInitData starts loadPrices, which fetches product details on
 * an IO coroutine and then fills the labels and the no-internet view on the UI thread.
 * onInitListeners builds the terms and privacy links and logs the show events, and onInitAds wires
 * the clicks. selectedOption is the shared state: the containers set it, loadPrices reapplies it,
 * and onSubscribe uses it as the index into productIds. Both exit buttons go through close, which
 * returns RESULT_OK to the caller.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2

import analytics.AnalyticsLogger
import android.text.SpannableString
import android.text.Spanned
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.activity.addCallback
import ads.appopen2.BackgroundTask
import app.ads.ActionRunnable
import app.billing.BasePaywallActivity
import app.billing.flow.PurchaseLauncher
import app.consent.AppPrefs
import app.databinding.BaseScreenBinding
import app.belvivel.ClickBinder
import app.paywall.MultiActionHandler
import app.res.R
import app.ui.widget.LinkSpan
import app.ui.close.finishWithBackSlide
import app.ui.close.setGone
import app.ui.close.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paywall.options.PaywallTracker
import ringtone.ViewFactory

class Paywall2Activity : BasePaywallActivity<BaseScreenBinding>() {

    override val layoutId get() = R.layout.activity_paywall_2

    override fun onInitData() {
        loadPrices()
    }

    override fun onInitListeners() {

        AnalyticsLogger.logEvent("PaywallNewScr_Show")
        val termText = getString(R.string.term)
        val privacyText = getString(R.string.privacy_policies)
        val text = getString(R.string.content_iap, termText, privacyText)

        // The spans cover each text from its first index up to index plus length. This only lands
        // correctly if content_iap holds both texts verbatim.
        val spannable = SpannableString(text).apply {
            val termIndex = indexOf(termText)
            val privacyIndex = indexOf(privacyText)
            val termLink = LinkSpan(
                "#858585",
                { ClickBinder(
                    this@Paywall2Activity, 5
                ).invoke() }
            )
            val privacyLink = LinkSpan(
                "#858585",
                { ViewFactory(this@Paywall2Activity, 8).invoke() }
            )
            setSpan(termLink, termIndex, termIndex + termText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                privacyLink,
                privacyIndex,
                privacyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.termPolicyBinding.tvPolicy.apply {
            setText(spannable)
            // Without this movement method, the two link spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        PaywallTracker.logShown(this)
        // Posted to run on the UI thread after this setup returns. The task is handed the binding
        // as well as the activity.
        binding.titleText.post(ActionRunnable(5, this, binding))
    }
    override fun onInitViews() {}

    var remoteFlag: Boolean = false

    var paywallVariant: Int = 2

    // Yearly, weekly and lifetime, in the order of the three options
    private val productIds = listOf("yearly_041224", "weekly_trial_041224", "lifetime_041224")
    /**
     * Indexes both productIds and the three containers, so it must stay within 0 to 2. It starts
     * on the yearly option.
     */
    @JvmField var selectedOption = 0

    override fun onInitAds() {
        // The containers only change the selection; buying happens through titleText, which calls
        // onSubscribe.
        binding.productBinding.containerOne.setOnClickListener {
            selectOption(0)
        }

        binding.productBinding.containerTwo.setOnClickListener {
            selectOption(1)
        }

        binding.productBinding.containerThree.setOnClickListener {
            selectOption(2)
        }

        // Retry reruns the whole load, including all three detail requests.
        binding.noInternetBinding.retryButton.setOnClickListener { loadPrices() }

        // priceText and imageView both leave through close and differ only in the event name they
        // log.
        binding.priceText.setOnClickListener { close("PaywallNewScr_FreeVer_Clicked") }

        binding.titleText.setOnClickListener {
            onSubscribe()
        }

        binding.imageView.setOnClickListener {
            close("PaywallNewScr_X_Clicked")
        }

        // Back handler
        onBackPressedDispatcher.addCallback(this, onBackPressed = MultiActionHandler(this@Paywall2Activity, 6))
    }

    // Loads the three prices; when none arrives (no connection) the retry view shows.
    fun loadPrices() {
        // The requests run one after another on IO. The yearly result is sent to the UI thread at
        // once through BackgroundTask, while weekly and lifetime are applied together after both
        // return.
        CoroutineScope(Dispatchers.IO).launch {
            val yearly = getDetailPriceSubscription(productIds[0])
            runOnUiThread(BackgroundTask(7, this@Paywall2Activity, yearly))
            val weekly = getDetailPriceSubscription(productIds[1])
            val lifetime = getDetailPriceInApp(productIds[2])
            runOnUiThread {
                binding.productBinding.textView2.text = getString(R.string.weekly)
                binding.productBinding.autofitText2.text = weekly?.productId ?: productId
                binding.productBinding.textView3.text = getString(R.string.lifetime)
                binding.productBinding.autofitText3.text = lifetime?.productId ?: productId
                // The retry view shows only when all three lookups returned null. Any one price is
                // enough to hide it; for example, a missing lifetime item alone keeps it hidden.
                if (yearly == null && weekly == null && lifetime == null) {
                    binding.noInternetBinding.root.setVisible()
                } else {
                    binding.noInternetBinding.root.setGone()
                }
                // Repaints the backgrounds after the texts change, keeping whatever option the
                // user picked before the load finished.
                selectOption(selectedOption)
            }
        }
    }

    /**
     * Stores the index and repaints all three containers. With index 1, containerTwo gets the
     * selected background and the other two get the unselected one; an index outside 0..2
     * highlights none.
     */
    fun selectOption(index: Int) {
        selectedOption = index
        listOf(binding.productBinding.containerOne, binding.productBinding.containerTwo, binding.productBinding.containerThree)
            .forEachIndexed { i, option ->
                option.setBackgroundResource(
                    if (i == index) R.drawable.paywall_2_bg_item_selected else R.drawable.paywall_2_bg_item_unselected
                )
            }
    }

    // Until billing setup is recorded as successful, the CTA does nothing.
    fun onSubscribe() {
        if (AppPrefs.preference.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
            // The id is looked up by position. For example, selectedOption 1 gives
            // weekly_trial_041224, which is logged as Sub_Package before the flow starts.
            val id = productIds[selectedOption]
            AnalyticsLogger.logEventWithParams("PaywallNewScr_CTA_Clicked", mapOf(Pair("Sub_Package", id)))
            // Option 2 is the lifetime in-app product and uses its own launcher, with null as the
            // third argument. The two subscriptions go through launchPurchaseById instead.
            if (selectedOption == 2) {
                PurchaseLauncher.launchLifetimePurchase(this, billingClient, null)
            } else {
                PurchaseLauncher.launchPurchaseById(billingClient, this, id)
            }
        }
    }

    // The X button and the free version: RESULT_OK with SHOULD_SHOW_INTER_SPLASH true, as the X
    // of the other paywalls.
    fun close(event: String) {
        AnalyticsLogger.logEvent(event)
        // The result is set before finishing so that the caller receives it when this activity
        // closes.
        setResult(RESULT_OK, Intent().putExtra("SHOULD_SHOW_INTER_SPLASH", true))
        finishWithBackSlide()
    }
}
