/*
 * Extension functions on Paywall1stActivity that flip the trial switch and redraw the paywall
 * combo texts and product cards. toggleAutoRenew flips trialEnabled, syncs the switch, resets both
 * product cards to the neutral background, then calls updateComboTexts. updateComboTexts picks the
 * highlighted card and the strings from paywallVariant and trialEnabled. It reads lastEvent,
 * pendingSku, referrerData and hasProductSelected, which the setupCombo functions fill beforehand,
 * and it touches views, so it must run on the UI thread.
 */
package paywall.combo

import app.res.R
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity
import androidx.core.content.ContextCompat

fun Paywall1stActivity.toggleAutoRenew() {
    trialEnabled = !trialEnabled
    binding.includedSettings.swHighlight.isChecked = trialEnabled
    // Both cards go back to neutral first because updateComboTexts only repaints the selected
    // card; without this reset, the card chosen before the toggle would stay highlighted as well.
    binding.includedSettings.productP1.background = ContextCompat.getDrawable(this, R.drawable.bg_f5f5f5_rounded_12)
    binding.includedSettings.productP2.background = ContextCompat.getDrawable(this, R.drawable.bg_f5f5f5_rounded_12)
    updateComboTexts()
}

/**
 * Variants other than 1, 2 and 3 leave the cards, contentText and tvClaim untouched, and only the
 * buy_now title check at the end applies to them.
 */
fun Paywall1stActivity.updateComboTexts() {
    when (paywallVariant) {
        1L -> {
            if (trialEnabled) {
                binding.includedSettings.productP1.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                // for_first_auto_renew takes four arguments: lastEvent, a period word, pendingSku
                // and a second period word; variant 1 passes month and then year.
                binding.contentText.text = getString(
                    R.string.for_first_auto_renew,
                    lastEvent,
                    getString(R.string.month),
                    pendingSku,
                    getString(R.string.year)
                )
            } else {
                binding.includedSettings.productP2.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                binding.contentText.text = getString(
                    R.string.price_auto_renew_cancel_anytime,
                    "$referrerData/${getString(R.string.month)}"
                )
            }
            binding.includedSettings.tvClaim.text = getString(R.string.claim_my_discount)
        }
        2L -> {
            if (trialEnabled) {
                binding.includedSettings.productP1.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                // Variant 2 passes week for both period words.
                binding.contentText.text = getString(
                    R.string.for_first_auto_renew,
                    lastEvent,
                    getString(R.string.week),
                    pendingSku,
                    getString(R.string.week)
                )
            } else {
                binding.includedSettings.productP2.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                binding.contentText.text = getString(
                    R.string.price_auto_renew_cancel_anytime,
                    "$referrerData/${getString(R.string.week)}"
                )
            }
            binding.includedSettings.tvClaim.text = getString(R.string.claim_my_discount)
        }
        3L -> {
            if (trialEnabled) {
                binding.includedSettings.productP1.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                binding.contentText.text = getString(
                    R.string.three_days_free_trial_then_price_auto_renew,
                    pendingSku,
                    getString(R.string.year)
                )
                // Only variant 3 sets titleText, in both branches; variants 1 and 2 keep whatever
                // title was there before.
                binding.titleText.text = getString(R.string.free_trial)
            } else {
                binding.includedSettings.productP2.background = ContextCompat.getDrawable(this, R.drawable.bg_dbe9ff_rounded_12)
                binding.contentText.text = getString(
                    R.string.price_auto_renew_cancel_anytime,
                    "$referrerData/${getString(R.string.week)}"
                )
                binding.titleText.text = getString(R.string.continue_str)
            }
            binding.includedSettings.tvClaim.text = getString(R.string.enable_3_day_free_trial)
        }
    }

    // This runs after the when block, so it overrides a title set by variant 3. For example,
    // variant 3 with trial on but hasProductSelected false shows buy_now instead of free_trial.
    if (!hasProductSelected) {
        binding.titleText.text = getString(R.string.buy_now)
    }
}
