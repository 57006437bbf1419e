package paywall.combo

import androidx.core.widget.d_2
import app.ui.PaywallPriceTask
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity

suspend fun Paywall1stActivity.setupCombo3() {
    getDetailPriceSubscription("yearly_3days_freetrial")?.let { detail ->
        pendingSku = detail.productId ?: productId
        // If this is false, updateComboTexts ends by replacing the title with the buy-now text.
        hasProductSelected = detail.hasKeyAndSignature()
        runOnUiThread(d_2(this, 5))
    }

    getDetailPriceSubscription("weekly")?.let { detail ->
        runOnUiThread(
            PaywallPriceTask(5, this, detail)
        )
    }
}
