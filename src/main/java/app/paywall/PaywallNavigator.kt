/*
 * Static entry points, through @JvmStatic, that let Java code select a plan card on the two
 * paywall screens.
 */
package app.paywall

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity

/**
 * Plan choices the handlers make on the three-product paywalls; each selects that card.
 */
object PaywallNavigator {
    @JvmStatic
    fun selectPaywall03Plan(activity: Paywall03Activity, index: Int) = activity.selectProduct(index)

    /**
     * startPaywall does just what selectPaywall03Plan does: it selects the card at index and opens
     * nothing.
     */
    @JvmStatic
    fun startPaywall(activity: Paywall03Activity, index: Int) = activity.selectProduct(index)

    @JvmStatic
    fun selectPaywall04Plan(activity: Paywall04Activity, index: Int) = activity.selectProduct(index)

    /**
     * selectPlan is the same call as selectPaywall04Plan.
     */
    @JvmStatic
    fun selectPlan(activity: Paywall04Activity, index: Int) = activity.selectProduct(index)
}
