/*
 * Handles the end of a billing connection attempt: the result code chooses between loading product
 * details off the main thread and reporting a failure. Both callbacks clear iap.connecting.
 */
package billing

import billing2.DetailInAppAndSubscriptionInAppLambda
import billing2.DetailInAppAndSubscriptionLambda
import billing2.IapEco
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connection callback of an IapEco's client: an OK setup is reported to its queryListener and the
 * product details are fetched into its caches; any other code reports a failed setup.
 */
class BillingStateListener(private val iap: IapEco) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        iap.connecting = false
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            iap.queryListener?.onSetupSuccess()
            // The queries run in a new IO scope, so this callback returns at once; subscription
            // details are requested before in-app ones.
            CoroutineScope(Dispatchers.IO).launch {
                // A null id list is passed as an empty list.
                DetailInAppAndSubscriptionLambda(iap, iap.subscriptionIds.orEmpty())()
                DetailInAppAndSubscriptionInAppLambda(iap, iap.inAppIds.orEmpty())()
            }
        } else {
            iap.queryListener?.onSetupFailed()
        }
    }

    override fun onBillingServiceDisconnected() {
        // A lost connection only clears the flag; nothing here reconnects.
        iap.connecting = false
    }
}
