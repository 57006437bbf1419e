/*
 * Loads the weekly free-trial and weekly_999 details, posts price tasks with mode 1, and writes
 * the free-trial text directly instead of going through updateComboTexts. Each product id is
 * looked up twice, and the second lookups feed hasProductSelected, the text and the weekly task.
 */
package paywall.combo

import app.res.R
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo4() {
    // The result is stored in the weeklyTrialDetail field; a null lookup skips the task posted
    // below.
    weeklyTrialDetail = getDetailPriceSubscription("weekly_3days_freetrial")
    // The standard weekly detail is requested here but its result is not kept
    getDetailPriceSubscription("weekly_999")

    weeklyTrialDetail?.let {
        runOnUiThread(
            PaywallMonthlyPriceTask(
                this,
                it,
                1
            )
        )
    }

    getDetailPriceSubscription("weekly_3days_freetrial")?.let {
        // updateComboTexts is not called here, so this value does not change titleText in this
        // function.
        hasProductSelected = it.hasFreeTrial()
        // The free-trial text with the weekly price
        runOnUiThread {
            binding.contentText.text = getString(
                R.string.three_days_free_trial_then_price_auto_renew,
                it.productId ?: productId,
                getString(R.string.week)
            )
        }
    }

    getDetailPriceSubscription("weekly_999")?.let {
        runOnUiThread(
            PaywallWeeklyPriceTask(
                this,
                it,
                1
            )
        )
    }
}
