/*
 * Looks up Play Billing product details and turns them into PurchaseParams price info. Each query
 * first asks BillingReadyChecker whether ProductDetails is supported: if so it calls
 * queryProductDetailsAsync with an InAppQueryCallback, otherwise the legacy querySkuDetailsAsync
 * with an InAppQueryResponse, both given the listener and the product id. getInAppPriceInfo
 * searches the lists cached on IapEco first and queries only on a miss, then passes whatever
 * arrives to deliverPriceInfo, which accepts either details type. Prices are written into
 * PurchaseParams slots such as productId and orderId, not into dedicated price fields.
 */
package app.billing.flow

import app.billing.callback.PriceInfoCallback
import billing.model.PurchaseParams
import billing2.IapEco
import billing2.InAppQueryCallback
import billing2.InAppQueryResponse
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import org.json.JSONObject

internal object ProductDetailsHelper {

    /**
     * Starts an asynchronous one-time ("inapp") lookup of a single product id; the result reaches
     * listener only through the callback object, so this returns before any details exist.
     */
    fun queryInAppDetails(iap: IapEco, productId: String, listener: (Any?) -> Unit) {
        if (BillingReadyChecker.isBillingReady(iap)) {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            productBuilder.setProductType("inapp")
            productList.add(productBuilder.build())

            val queryParamsBuilder = QueryProductDetailsParams.newBuilder()
            queryParamsBuilder.setProductList(productList)
            val queryProductDetailsParams = queryParamsBuilder.build()

            iap.billingClient.queryProductDetailsAsync(queryProductDetailsParams, InAppQueryCallback(listener, productId))
        } else {
            val skus: MutableList<String> = ArrayList()
            skus.add(productId)

            val purchaseInApp = ArrayList(skus)

            val skuInAppDetailsParams = SkuDetailsParams.newBuilder()
                .apply {
                    setType("inapp")
                    setSkusList(purchaseInApp)
                }.build()

            iap.billingClient.querySkuDetailsAsync(
                skuInAppDetailsParams,
                InAppQueryResponse(listener, productId)
            )
        }
    }

    /**
     * Same as queryInAppDetails but with product type "subs", so only subscription products can
     * match.
     */
    fun querySubsDetails(iap: IapEco, productId: String, listener: (Any?) -> Unit) {
        if (BillingReadyChecker.isBillingReady(iap)) {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            productBuilder.setProductType("subs")
            productList.add(productBuilder.build())

            val queryParamsBuilder = QueryProductDetailsParams.newBuilder()
            queryParamsBuilder.setProductList(productList)
            val queryProductDetailsParams = queryParamsBuilder.build()

            iap.billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                InAppQueryCallback(listener, productId)
            )
        } else {
            val skus: MutableList<String> = ArrayList()
            skus.add(productId)
            val purchaseSubs = ArrayList(skus)

            val skuSubsDetailsParams = SkuDetailsParams.newBuilder()
                .apply {
                    setType("subs")
                    setSkusList(purchaseSubs)
                }.build()

            iap.billingClient.querySkuDetailsAsync(
                skuSubsDetailsParams,
                InAppQueryResponse(listener, productId)
            )
        }
    }

    /**
     * Reports one-time price info through callback: the cache chosen by the ready check is
     * searched first, and on a miss an "inapp" query runs whose result goes to deliverPriceInfo.
     */
    fun getInAppPriceInfo(iap: IapEco, productId: String, callback: PriceInfoCallback) {
        var details =
            if (BillingReadyChecker.isBillingReady(iap)) findInAppDetails(
                iap,
                productId
            ) else findSubsDetails(iap, productId)
        // A null here covers an empty cache, no matching id and any exception swallowed by the
        // find methods.
        if (details == null) {
            queryInAppDetails(iap, productId, { detailFound ->
                deliverPriceInfo(detailFound, callback)
            })
        } else {
            deliverPriceInfo(details, callback)
        }
    }

    /**
     * Linear search of the cached iap.subscriptionDetails list for the first entry whose productId
     * matches; returns null for a null or empty list, no match, or any exception thrown while
     * reading.
     */
    fun findInAppDetails(iap: IapEco, productId: String): ProductDetails? {
        return try {
            val skuDetailsList = iap.subscriptionDetails.value
            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                null
            } else {
                var sku: ProductDetails? = null
                for (productDetail in skuDetailsList) {
                    if (productDetail.productId == productId) {
                        sku = productDetail
                        break
                    }
                }
                sku
            }
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Linear search of the cached iap.inAppDetails list, matching on the legacy sku field; null on
     * a null or empty list, no match, or any exception.
     */
    fun findSubsDetails(iap: IapEco, productId: String): SkuDetails? {
        return try {
            val skuDetailsList = iap.inAppDetails.value
            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                null
            } else {
                var sku: SkuDetails? = null
                for (productDetail in skuDetailsList) {
                    if (productDetail.sku == productId) {
                        sku = productDetail
                        break
                    }
                }
                sku
            }
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Builds one-time price info: the formatted price goes into productId and orderId is fixed to
     * "Life-time"; onSuccess fires only when that price is non-empty, and a null object ends in
     * onError.
     */
    private fun deliverPriceInfo(o: Any?, c: PriceInfoCallback) {
        if (o != null) {
            val purchase = PurchaseParams().apply { orderId = "Life-time" }
            if (o is ProductDetails) {
                purchase.apply {
                    // For ProductDetails the price comes from the one-time offer; a product
                    // without one, such as a subscription, leaves productId null and so ends in
                    // onError.
                    productId = o.oneTimePurchaseOfferDetails?.formattedPrice
                    o.oneTimePurchaseOfferDetails
                }
            } else if (o is SkuDetails) {
                // For SkuDetails the price is read from the raw JSON; optString yields an empty
                // string for a missing key, which fails the isNotEmpty check below.
                val details = JSONObject(o.originalJson)
                purchase.apply {
                    productId = details.optString(PRICE)
                    // Result unused
                    details.optLong(PRICE_AMOUNT_MICROS)
                }

            } else {
                c.onError()
            }
            if (purchase.productId?.isNotEmpty() == true) {
                c.onSuccess(purchase)
            } else {
                c.onError()
            }
        } else {
            c.onError()
        }
    }

    /**
     * Builds subscription price info from either details type: the recurring price goes into
     * productId and its billing period into orderId, with trial and introductory fields filled
     * when present; onSuccess fires only when a recurring price was found.
     */
    fun deliverSubsPriceInfo(o: Any?, callback: PriceInfoCallback) {
        if (o != null) {
            if (o is ProductDetails) {
                // Only the first offer is read; no offer at all ends in onError.
                val offer = o.subscriptionOfferDetails?.firstOrNull()
                if (offer != null) {
                    // A billingCycleCount of 0 marks the recurring phase; any other count is a
                    // free trial at price 0, else an introductory offer. Example: [0, P1W, 1
                    // cycle] and [$4.99, P1M, 0 cycles] give trialPricingPhase P1W, productId
                    // $4.99, orderId P1M. When several phases share a role, the last wins.
                    val phases = offer.pricingPhases.pricingPhaseList
                    if (phases.isNotEmpty()) {
                        val purchase = PurchaseParams().apply {
                            phases.forEach { phase ->
                                if (phase.billingCycleCount != 0) {
                                    // A phase without price is the free trial
                                    if (phase.priceAmountMicros == 0L) {
                                        trialPricingPhase = phase.billingPeriod
                                    } else {
                                        introductoryPrice = phase.formattedPrice
                                        introductoryPricePeriod = phase.billingPeriod
                                    }
                                } else {
                                    productId = phase.formattedPrice
                                    orderId = phase.billingPeriod
                                }
                            }
                        }
                        if (purchase.productId?.isNotEmpty() == true) {
                            callback.onSuccess(purchase)
                        } else {
                            callback.onError()
                        }
                    } else {
                        callback.onError()
                    }
                } else {
                    callback.onError()
                }
            } else if (o is SkuDetails) {
                val purchase = PurchaseParams().apply {
                    // The legacy JSON holds every field flat, and missing string keys become empty
                    // strings, so only an absent or empty price leads to onError.
                    val details = JSONObject(o.originalJson)
                    productId = details.optString(PRICE)
                    orderId = details.optString(SUB_PRICE)
                    details.optLong(PRICE_AMOUNT_MICROS)
                    trialPricingPhase = details.optString(INTRO_TRIAL)
                    introductoryPrice = details.optString(INTRO_PRICE)
                    introductoryPricePeriod = details.optString(INTRO_PRICE_PERIOD)
                    details.optLong(INTRO_PRICE_AMOUNT_MICRO)
                    details.optInt(INTRO_PRICE_CYCLE)
                }
                if (purchase.productId?.isNotEmpty() == true) {
                    callback.onSuccess(purchase)
                } else {
                    callback.onError()
                }
            } else {
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }

    /**
     * Keys of the legacy SkuDetails originalJson read by the two deliver methods.
     */
    private const val PRICE = "price"
    private const val SUB_PRICE = "subscriptionPeriod"
    private const val PRICE_AMOUNT_MICROS = "price_amount_micros"
    private const val INTRO_TRIAL = "freeTrialPeriod"
    private const val INTRO_PRICE = "introductoryPrice"
    private const val INTRO_PRICE_PERIOD = "introductoryPricePeriod"
    private const val INTRO_PRICE_AMOUNT_MICRO = "introductoryPriceAmountMicros"
    private const val INTRO_PRICE_CYCLE = "introductoryPriceCycles"
}
