/*
 * Loads the yearly paid-trial and monthly subscription details for combo 1 and posts the view work
 * to the UI thread. Fields are written first, and then updateComboTexts is queued so it reads the
 * new values.
 */
package paywall.combo

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo1() {
    getDetailPriceSubscription("yearly_1month_paidtrial")?.let { detail ->
        if (detail.hasIntroPrice()) {
            // This is set to true only when an intro price exists; otherwise hasProductSelected
            // keeps its earlier value.
            hasProductSelected = true
            // The first period's price, then the yearly price.
            lastEvent = detail.introductoryPrice ?: productId
            pendingSku = detail.productId ?: productId
        } else {
            pendingSku = detail.productId ?: productId
        }
        runOnUiThread(PaywallPremiumButtonTask(this, 1))
        runOnUiThread { updateComboTexts() }
    }

    getDetailPriceSubscription(
        "monthly"
    )?.let { detail ->
        runOnUiThread(
            PaywallMonthlyPriceTask(this, detail, 0)
        )
    }
}
