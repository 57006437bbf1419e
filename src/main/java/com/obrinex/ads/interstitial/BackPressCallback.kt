package com.obrinex.ads.interstitial

import androidx.activity.OnBackPressedCallback

/**
 * Because it is registered enabled, it takes back presses from the default handler, which would
 * finish the activity.
 */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Back presses are ignored while the interstitial is shown.
    }
}
