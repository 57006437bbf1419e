package paywall.combo

import androidx.appcompat.app.u_2
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo4() {
    // Kept in weeklyTrialDetail so it outlives this call. The price task runs only when the fetch
    // returned non-null.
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

    // This fetches again instead of reading weeklyTrialDetail. A null here skips only this update.
    getDetailPriceSubscription("weekly_3days_freetrial")?.let {
        runOnUiThread(u_2(4, this, it))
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
