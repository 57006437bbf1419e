/*
 * Loads the yearly free-trial detail for the variant 3 texts, then hands the weekly detail to
 * BackgroundTask with 5 on the UI thread.
 */
package paywall.combo

import ads.appopen2.BackgroundTask
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo3() {
    getDetailPriceSubscription("yearly_3days_freetrial")?.let { detail ->
        pendingSku = detail.productId ?: productId
        // If there is no free trial, this is false, which gives the buy_now title.
        hasProductSelected = detail.hasFreeTrial()
        runOnUiThread { updateComboTexts() }
    }

    getDetailPriceSubscription("weekly")?.let { detail ->
        runOnUiThread(
            BackgroundTask(5, this, detail)
        )
    }
}
