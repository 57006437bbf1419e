/*
 * Opens the paywall screen with a slide animation when the remove-ads action fires, tagging the
 * source as EcoCross_Interstitial. Nothing happens if the activity is finishing or destroyed.
 */
package app.interstitial

import android.app.Activity
import android.content.Intent
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity
import ads.core.AdHelper
import app.ext.AppHelpers

class PaywallRedirectCallback(private val activity: Activity) : AdHelper() {
    override fun onRemoveAds() {
        if (activity.isFinishing || activity.isDestroyed) return
        val intent = Intent(activity, Paywall2Activity::class.java)
        intent.putExtra("from_screen", "EcoCross_Interstitial")
        AppHelpers.startActivityWithSlideAnimation(activity, intent)
    }
}
