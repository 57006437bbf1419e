/*
 * Runs the third paywall screen: it logs a show event, loads its configuration off the main
 * thread, and wires three product cards, a trial switch, a subscribe button, close, system back
 * and a terms and privacy footer. Card taps go through selectProduct, which stores the choice in
 * selectedPlan, repaints the cards and keeps the trial switch in step without firing its listener.
 * Close and back both go through checkExitIncentive inside lifecycleScope, which hands either the
 * close view or the back callback to a separate handler. The product fields are plain public Java
 * fields because of @JvmField.
 */
package com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.belvivel.ClickActionHandler
import app.belvivel.ClickBinder
import app.billing.BasePaywallActivity
import app.paywall.MultiActionHandler
import app.paywall.Paywall03BackHandler
import app.paywall.Paywall03CloseHandler
import app.paywall.Paywall03SetupCoroutine
import billing.model.PurchaseParams
import app.databinding.Paywall03Binding
import com.obrinex.flashalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.ui.close.setClickWithEffect
import app.ui.close.setTopMargin
import app.ui.close.statusBarHeight
import app.ui.widget.LinkSpan

class Paywall03Activity : BasePaywallActivity<Paywall03Binding>() {
    // Prices of the three offered products
    @JvmField var weeklyProduct: PurchaseParams? = null
    @JvmField var yearlyProduct: PurchaseParams? = null
    @JvmField var lifetimeProduct: PurchaseParams? = null
    @JvmField var isTrialAvailable = false
    @JvmField var selectedPlan = 1

    override val layoutId get() = R.layout.activity_paywall_03

    /**
     * Logs the show event, then runs setupConfig on a new IO-dispatched scope rather than
     * lifecycleScope, so loading does not block the main thread.
     */
    override fun onInitData() {
        AnalyticsLogger.logEvent("Paywall03Scr_Show")
        CoroutineScope(Dispatchers.IO).launch {
            setupConfig()
        }
    }

    override fun onInitListeners() {
        // Moves the close button and top image down by the status bar height so they sit below it.
        binding.close.setTopMargin(statusBarHeight())
        binding.imageTop.setTopMargin(statusBarHeight())

        // Make the terms and privacy policy parts of the footer clickable
        val term = getString(R.string.term)
        val privacyPolicy = getString(R.string.privacy_policies)
        val content = SpannableString(getString(R.string.content_iap, term, privacyPolicy))
        // indexOf finds the first occurrence of each word in the formatted text, and the end is
        // start plus length. For example, a 5-character term found at index 10 spans 10 to 15, end
        // exclusive. Both words are expected to be inserted by content_iap.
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
            // LinkMovementMethod makes the TextView pass taps on to clickable spans; setting the
            // spans alone does not deliver those taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onInitAds() {
        binding.includedProduct.run {
            // Indices are zero-based: product1 is 0, so the default selectedPlan of 1 is the
            // second card.
            product1.setClickWithEffect { selectProduct(0) }
            product2.setClickWithEffect { selectProduct(1) }
            product3.setClickWithEffect { selectProduct(2) }
        }
        binding.tvCta.setClickWithEffect { onSubscribe() }

        // Checked selects the trial product (the first); unchecked moves from it to the second.
        binding.includedProduct.swTrial.onCheckedChangeListener = { isChecked ->
            ClickActionHandler(this, 1).invoke(isChecked)
        }

        binding.close.setClickWithEffect {
            lifecycleScope.launch {
                // With no argument, backCallback is null and checkExitIncentive takes the
                // close-view path.
                checkExitIncentive()
            }
        }
        // Registered with this activity as lifecycle owner, the callback is active only while the
        // activity is at least started. The callback object itself is passed on, which selects the
        // back path.
        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { checkExitIncentive(this@addCallback) }
        }
    }

    /**
     * coroutineScope gives the setup object a child scope and returns only after every coroutine
     * launched in it has finished.
     */
    private suspend fun setupConfig() = coroutineScope {
        Paywall03SetupCoroutine(this@Paywall03Activity).invoke(this)
    }

    // Marks the chosen card; the trial switch is on only for the trial product.
    fun selectProduct(index: Int) {
        selectedPlan = index
        binding.includedProduct.run {
            // For example, selectProduct(2) sets selectedPlan to 2, gives the third card the
            // selected background and the other two the unselected one, and turns the switch off.
            listOf(product1, product2, product3).forEachIndexed { i, product ->
                product.setBackgroundResource(
                    if (i == index) R.drawable.paywall_03_selected_bg else R.drawable.paywall_03_unselected_bg
                )
            }
            // The listener is detached around setChecked so this programmatic change does not run
            // it. Since the listener changes the selection itself, leaving it attached would start
            // another selection from inside this one.
            val listener = swTrial.onCheckedChangeListener
            swTrial.onCheckedChangeListener = null
            swTrial.setChecked(index == 0)
            swTrial.onCheckedChangeListener = listener
        }
    }

    fun onSubscribe() {
        MultiActionHandler(this, 0).invoke(null)
    }

    // The X button and system back (backCallback set) leave with their own result.
    fun checkExitIncentive(backCallback: OnBackPressedCallback? = null) {
        if (backCallback != null) {
            Paywall03BackHandler(this, 1).invoke(backCallback)
        } else {
            Paywall03CloseHandler(this, 1).invoke(binding.close)
        }
    }

    fun openTermsOfUse() {
        ClickBinder(this, 1).invoke()
    }

    fun openPrivacyPolicy() {
        // Terms go through a handler, while the policy opens a fixed page through the base class's
        // openUrl.
        openUrl("https://policy.vendor.example/privacy-policy/flash-alert")
    }
}
