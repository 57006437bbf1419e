package app.paywall

import app.ads.ActionRunnable
import ads.appopen2.BackgroundTask
import ads.appopen2.DispatchRunnable
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the weekly, yearly and lifetime product details and shows each on the UI thread.
 */
internal class Paywall03SetupCoroutine(private val activity: Paywall03Activity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Products are fetched in turn, and each result is posted to the UI before the next fetch
     * starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.weeklyProduct = activity.getDetailPriceSubscription("weekly_trial_041224")
        activity.runOnUiThread(
            ActionRunnable(1, activity, activity.weeklyProduct)
        )
        activity.yearlyProduct =
            activity.getDetailPriceSubscription("yearly_041224")
        activity.runOnUiThread(
            DispatchRunnable(3, activity, activity.yearlyProduct)
        )
        activity.lifetimeProduct = activity.getDetailPriceInApp("lifetime_041224")
        activity.runOnUiThread(
            BackgroundTask(2, activity, activity.lifetimeProduct)
        )
        // Runs after the three product updates, because each was posted in order: shows the
        // default choice.
        activity.runOnUiThread { activity.selectProduct(activity.selectedPlan) }
    }
}
