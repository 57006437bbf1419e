package app.billing.flow

import billing2.IapEco

internal object BillingReadyChecker {

    /**
     * Evaluated on every call, not cached; callers choose the request form by it.
     */
    fun isBillingReady(iap: IapEco): Boolean {
        // 0 is the OK response code
        return iap.billingClient.c().a == 0
    }
}
