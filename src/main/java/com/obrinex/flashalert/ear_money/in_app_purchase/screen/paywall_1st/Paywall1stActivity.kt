/*
 * Shows the first paywall in one of four layouts picked by a remote config variant. The activity
 * reads the variant and a trial flag from the same config JSON when it is constructed. In
 * onInitListeners it runs the matching setupCombo function on an IO coroutine. After that job
 * ends, it disables the highlight switch and hides the first product row on the main thread if no
 * product was selected. It also builds the clickable terms and privacy text, and onInitAds
 * attaches the buy, close and toggle handlers, each given this activity.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st

import analytics.AnalyticsLogger
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import app.billing.BasePaywallActivity
import app.databinding.ToggleListBaseBinding
import app.belvivel.ClickActionHandler
import app.res.R
import app.screen.flash.ScreenActionHandler
import app.settings.UiActionRouter
import app.ui.close.setClickWithEffect
import app.ui.close.setGone
import app.ui.widget.LinkSpan
import com.google.gson.Gson
import config.DeviceInfo
import config.PaywallConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paywall.combo.PaywallBuyClickListener
import paywall.combo.PaywallCloseClickListener
import paywall.combo.PaywallPremiumButtonTask
import paywall.combo.PaywallToggleListener
import paywall.combo.setupCombo1
import paywall.combo.setupCombo2
import paywall.combo.setupCombo3
import paywall.combo.setupCombo4
import paywall.combo.updateComboTexts
import billing.model.PurchaseParams
import ringtone.ViewFactory

class Paywall1stActivity : BasePaywallActivity<ToggleListBaseBinding>() {

    override val layoutId get() = R.layout.activity_paywall_1st

    override fun onInitData() {}

    override fun onInitViews() {}

    /**
     * Parsed once, at construction. An empty value, a null from fromJson, a null variant or any
     * parse exception all give DEFAULT_VALUE, which is 0. For example, {"paywall": 3} gives 3.
     */
    @JvmField var paywallVariant: Long = DeviceInfo.getRemoteConfig().getString(REMOTE_CONFIG_KEY).let { raw ->
        try {
            if (raw.isEmpty()) DEFAULT_VALUE.toLong()
            else Gson().fromJson(raw, PaywallConfig::class.java)?.getPaywallVariant() ?: DEFAULT_VALUE.toLong()
        } catch (e: Exception) {
            DEFAULT_VALUE.toLong()
        }
    }

    /**
     * Defaults to true when the config is empty or fails to parse, but onInitListeners clears it
     * when the setup found no discounted product.
     */
    @JvmField var trialEnabled: Boolean = DeviceInfo.getRemoteConfig().getString(REMOTE_CONFIG_KEY).let { raw ->
        try {
            if (raw.isEmpty()) true
            else Gson().fromJson(raw, PaywallConfig::class.java)?.isEnabled() ?: true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Logs the system back press with the variant in the event name (for example
     * PaywallScr2_BackSystem_Clicked) before the normal back handling runs.
     */
    override fun onBackPressed() {
        AnalyticsLogger.logEvent("PaywallScr" + paywallVariant + "_BackSystem_Clicked")
        super.onBackPressed()
    }

    /**
     * Read only after the setup job has ended. If it is still false then, the trial switch and the
     * first product row are turned off.
     */
    @JvmField
    var hasProductSelected = false
    @JvmField
    var lastEvent = ""
    @JvmField var weeklyTrialDetail: PurchaseParams? = null
    @JvmField
    var pendingSku = ""
    @JvmField
    var referrerData = ""

    override fun onInitListeners() {
        // This is logged before the fallback below. A missing config therefore reports
        // PaywallScr0_Show, while the combo parameter logged later reports 1.
        AnalyticsLogger.logEvent("PaywallScr" + paywallVariant + "_Show")

        // 0 also marks "no remote value". A config that really sends variant 0 is treated the same
        // way and switched to layout 1.
        if (paywallVariant == DEFAULT_VALUE.toLong()) {
            AnalyticsLogger.logEvent("Paywall_RemoteLoading")
            paywallVariant = 1L
        } else {
            AnalyticsLogger.logEvent("Paywall_RemoteLoad_Success")
        }

        // Only variants 1 to 4 start a setup, each in a new scope that is not tied to the activity
        // lifecycle. Any other value leaves setupJob null, so the check below runs at once.
        val setupJob = when (paywallVariant) {
            1L -> CoroutineScope(Dispatchers.IO).launch { setupCombo1() }
            2L -> CoroutineScope(Dispatchers.IO).launch { setupCombo2() }
            3L -> CoroutineScope(Dispatchers.IO).launch { setupCombo3() }
            4L -> CoroutineScope(Dispatchers.IO).launch { setupCombo4() }
            else -> null
        }

        // Checked once the setup coroutine above has finished.
        lifecycleScope.launch {
            // join suspends without blocking lifecycleScope's main dispatcher. The view changes
            // below therefore run on the UI thread, and they are dropped if the activity is
            // destroyed first.
            setupJob?.join()
            if (!hasProductSelected) {
                trialEnabled = false
                binding.includedSettings.swHighlight.setEnabled(false)
                binding.includedSettings.layoutAllProduct1.setGone()
            }
        }

        updateComboTexts()
        val termText = getString(R.string.term)
        val privacyText = getString(R.string.privacy_policies)
        val text = getString(R.string.content_iap, termText, privacyText)

        // indexOf takes the first match, so content_iap must contain both texts verbatim. For
        // example, a term found at index 20 with length 5 gets a span from 20 up to 25.
        val spannable = SpannableString(text).apply {
            val termIndex = indexOf(termText)
            val privacyIndex = indexOf(privacyText)
            val termLink = LinkSpan(
                "#9E9E9E",
                { UiActionRouter(this@Paywall1stActivity, 2).invoke() }
            )
            val privacyLink = LinkSpan(
                "#9E9E9E",
                { ViewFactory(this@Paywall1stActivity, 7).invoke() }
            )
            setSpan(termLink, termIndex, termIndex + termText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                privacyLink,
                privacyIndex,
                privacyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.includedProduct.tvPolicy.apply {
            setText(spannable)
            // LinkMovementMethod routes taps on the TextView to its click spans. Without it, the
            // links would be drawn but would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // post queues the task to run later on the UI thread, after this setup method has
        // returned.
        binding.btnGetPremium.post(PaywallPremiumButtonTask(this, 0))

        // Sent after the fallback, so combo is "1" when the remote value was missing.
        AnalyticsLogger.logEventWithParams(
            "Paywall1stAllPackage_Show",
            mapOf(
                Pair("combo", paywallVariant.toString())
            )
        )
    }

    override fun onInitAds() {
        with(binding.includedSettings) {
            // The same listener classes are reused with different integer arguments: 0 for the
            // product rows and 1 for the get-premium button and the close icon.
            productP1.setClickWithEffect(PaywallBuyClickListener(this@Paywall1stActivity, 0))

            productP2.setClickWithEffect(PaywallCloseClickListener(this@Paywall1stActivity, 0))

            swHighlight.setClickWithEffect { ClickActionHandler(this@Paywall1stActivity, 7).invoke(it) }

            swHighlight.setOnCheckedChangeListener(PaywallToggleListener(this@Paywall1stActivity, 0))
        }

        // Các nút ngoài
        binding.tvTryFree.setClickWithEffect { ScreenActionHandler(this@Paywall1stActivity, 5).invoke(it) }
        binding.btnGetPremium.setClickWithEffect(PaywallBuyClickListener(
            this@Paywall1stActivity, 1))

        binding.imgClose.setClickWithEffect(
            PaywallCloseClickListener(
            this@Paywall1stActivity, 1
        )
        )
    }

    /**
     * Leaves through the superclass back handling directly, which skips the back-press event
     * logged by the override above.
     */
    fun finishScreen() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Serves both as the fallback of the config parse and as the value onInitListeners
         * compares against. It is used as a Long through toLong().
         */
        const val DEFAULT_VALUE = 0

        // Remote config JSON of this paywall: {"paywall": <variant>, "enable": <boolean>}
        const val REMOTE_CONFIG_KEY = "Paywall_1st_Config"
    }
}
