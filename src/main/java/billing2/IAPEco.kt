/*
 * Wraps a Play Billing client to report purchase updates, answer whether the user owns anything,
 * and load product details into two shared lists. The client is built on first use of
 * billingClient, and its purchase callback feeds onPurchasesUpdated, which passes each purchase to
 * purchaseListener. checkPurchases chains querySubscriptions and then an in-app query, so both
 * answers come back through one callback. Each detail loader picks the SkuDetails or
 * ProductDetails query from isBillingReady, waits for the callback through a CompletableDeferred
 * under the timeout, and appends what came back. SkuDetails always go to inAppDetails and
 * ProductDetails to subscriptionDetails, whichever product type was queried.
 */
package billing2

import android.annotation.SuppressLint
import android.content.Context
import app.billing.PurchaseListener
import app.billing.flow.BillingReadyChecker.isBillingReady
import app.billing.setup.BillingSetupListener
import app.paywall.MultiActionHandler
import billing.model.PurchaseModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

class IapEco(val context: Context) {
    companion object {
        /**
         * instance is a static field that holds a Context, which is why the static-field-leak lint
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: IapEco? = null

        // Purchase.PurchaseState.PURCHASED
        private const val PURCHASED = 1
    }

    var inAppIds: List<String>? = null
    var subscriptionIds : List<String>? = null
    var connecting: Boolean = false
    var purchaseListener: PurchaseListener? = null
    var queryListener: BillingSetupListener? = null
    /**
     * Milliseconds that withTimeout allows for one whole detail load, including the wait for the
     * billing callback; the default 15_000 is 15 seconds.
     */
    var timeout: Long = 15_000L
    /**
     * Each list is created on the first read of .value and is only appended to within this class,
     * so loading the same ids twice stores the same details twice.
     */
    val inAppDetails = lazy {
        ArrayList<SkuDetails>()
    }

    val subscriptionDetails = lazy {
        ArrayList<ProductDetails>()
    }

    /**
     * Built on first access, so every later use shares one client. Each purchase flow result
     * arrives in onPurchasesUpdated, and enablePendingPurchases lets purchases that are not yet
     * paid reach it too.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
                .setListener { billingResult, purchases ->
                    onPurchasesUpdated(billingResult, purchases)
                }
                .enablePendingPurchases()
                .build()
    }
    var pendingQuery : String = ""

    /**
     * Each purchase reaches purchaseListener as a PurchaseModel: onPurchased once it is paid,
     * onPending otherwise. A failed or cancelled flow is reported through onError.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            // A non-OK code, or OK with a null list, goes to MultiActionHandler with the numeric
            // code in its message, and purchaseListener is not called.
            MultiActionHandler(this, 3).invoke("BillingResponseCode : ${billingResult.responseCode}")
            return
        }
        for (purchase in purchases) {
            // Each Purchase is copied into one PurchaseModel, even when it covers several
            // products.
            val model = PurchaseModel(purchase.originalJson, purchase.purchaseToken, purchase.purchaseTime,
                    purchase.purchaseState, purchase.products, purchase.orderId)
            // Any other state, for example pending (2) or unspecified (0), is reported through
            // onPending.
            if (purchase.purchaseState == PURCHASED) {
                purchaseListener?.onPurchased(model)
            } else {
                purchaseListener?.onPending(model)
            }
        }
    }
    /**
     * Clears connecting both when setup finishes, whatever its result code, and when the service
     * disconnects.
     */
    val connectionListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            connecting = false
        }

        override fun onBillingServiceDisconnected() {
            connecting = false
        }
    }

    /**
     * Without a ready client it answers false without querying. Otherwise it answers true only for
     * an OK result with at least one SUBS purchase; purchase state is not checked, so a pending
     * subscription also counts.
     */
    fun querySubscriptions(callback: (Boolean) -> Unit) {
        if (!billingClient.isReady) {
            callback(false)
            return
        }
        val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        billingClient.queryPurchasesAsync(
                params
        ) { billingResult, purchases ->
            callback(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty())
        }
    }

    /**
     * Calls back true when an OK answer holds a subscription or a one-time purchase, false
     * otherwise (also when the client is not ready).
     */
    fun checkPurchases(callback: (Boolean) -> Unit) {
        // Subscriptions are asked first. The INAPP query runs only after a false answer while the
        // client is still ready, so at most one callback is made; a not-ready client gets a single
        // false.
        querySubscriptions { subscribed ->
            if (subscribed || !billingClient.isReady) {
                callback(subscribed)
                return@querySubscriptions
            }
            val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                callback(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty())
            }
        }
    }

    // Failures and timeouts are swallowed; whatever arrives in time is kept
    suspend fun getAllDetailInApp(skus: List<String>?) {
        // withTimeout throws a TimeoutCancellationException when time runs out; runCatching
        // catches it along with any other exception, and the Result is dropped. Details appended
        // before the failure stay in the lists.
        runCatching {
            withTimeout(timeout) {
                // A null or empty list returns before any request is built.
                if (skus.isNullOrEmpty()) {
                    return@withTimeout
                }
                // The result of isBillingReady for this instance picks the query style: false
                // takes the SkuDetails path, true the ProductDetails path.
                if (!isBillingReady(this@IapEco)) {
                    // All ids are copied as given, empty strings included, unlike the
                    // ProductDetails path, which skips them.
                    val skuList = ArrayList<String>()
                    for (sku in skus) {
                        skuList.add(sku)
                    }
                    val params = SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(BillingClient.SkuType.INAPP)
                            .build()
                    // The listener completes the deferred, and await suspends until it does;
                    // withTimeout bounds that wait.
                    val deferred = CompletableDeferred<SkuDetailsResult>()
                    billingClient.querySkuDetailsAsync(
                            params
                    ) { billingResult, skuDetailsList ->
                        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
                    }
                    val result = deferred.await()
                    // The response code is not checked here; any non-null, non-empty list is
                    // appended to inAppDetails.
                    result.skuDetailsList?.let {
                        if (it.isNotEmpty()) {
                            inAppDetails.value.addAll(it)
                        }
                    }
                } else {
                    val productList = ArrayList<QueryProductDetailsParams.Product>()
                    // Empty ids are skipped, so ["a", "", "b"] yields two products.
                    skus.forEach {
                        if (it.isEmpty()) {
                            return@forEach
                        }
                        productList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(it)
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                        )
                    }

                    val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList).build()

                    val deferred = CompletableDeferred<ProductDetailsResult>()
                    billingClient.queryProductDetailsAsync(
                            params
                    ) { billingResult, productDetailsList ->
                        deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
                    }
                    val result = deferred.await()
                    // The INAPP ProductDetails are stored in subscriptionDetails, the class's only
                    // ProductDetails list.
                    result.productDetailsList?.let {
                        if (it.isNotEmpty()) {
                            subscriptionDetails.value.addAll(it)
                        }
                    }
                }
            }
        }
    }

    // Failures and timeouts are swallowed; whatever arrives in time is kept
    suspend fun getAllDetailSubscription(skus: List<String>?) {
        // Runs the same steps as getAllDetailInApp, except that every query uses the SUBS type.
        runCatching {
            withTimeout(timeout) {
                if (skus.isNullOrEmpty()) {
                    return@withTimeout
                }
                if (!isBillingReady(this@IapEco)) {
                    val skuList = ArrayList<String>()
                    for (sku in skus) {
                        skuList.add(sku)
                    }
                    val params = SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(BillingClient.SkuType.SUBS)
                            .build()
                    val deferred = CompletableDeferred<SkuDetailsResult>()
                    billingClient.querySkuDetailsAsync(
                            params
                    ) { billingResult, skuDetailsList ->
                        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
                    }
                    val result = deferred.await()
                    result.skuDetailsList?.let {
                        if (it.isNotEmpty()) {
                            // SUBS SkuDetails are stored in inAppDetails, the class's only
                            // SkuDetails list, next to any in-app ones.
                            inAppDetails.value.addAll(it)
                        }
                    }

                } else {
                    val productList = ArrayList<QueryProductDetailsParams.Product>()
                    // Empty ids are skipped here too; the SkuDetails branch above passes them
                    // through.
                    skus.forEach {
                        if (it.isEmpty()) {
                            return@forEach
                        }

                        productList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(it)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                        )

                    }

                    val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList).build()

                    val deferred = CompletableDeferred<ProductDetailsResult>()
                    billingClient.queryProductDetailsAsync(
                            params
                    ) { billingResult, productDetailsList ->
                        deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
                    }
                    val result = deferred.await()
                    result.productDetailsList?.let {
                        if (it.isNotEmpty()) {
                            // Subscription ProductDetails are appended to the same list that the
                            // INAPP loader fills.
                            subscriptionDetails.value.addAll(it)
                        }
                    }
                }
            }
        }
    }

}
