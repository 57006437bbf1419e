/*
 * Loads the weekly sale and weekly details for combo 2. pendingSku and lastEvent both get the same
 * productId, so the variant 2 text shows that value in both slots.
 */
package paywall.combo

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo2() {
    getDetailPriceSubscription("weekly_1st_saleoff")?.let { detail ->
        pendingSku = detail.productId ?: productId
        lastEvent = detail.productId ?: productId
        // Without an intro price this becomes false, and updateComboTexts then sets the buy_now
        // title.
        hasProductSelected = detail.hasIntroPrice()
        runOnUiThread(Runnable { updateComboTexts() })
    }

    getDetailPriceSubscription("weekly")?.let { detail ->
        runOnUiThread(
            PaywallWeeklyPriceTask(this, detail, 0)
        )
    }
}
