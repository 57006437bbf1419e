/*
 * Mutable holder of product and offer details, filled field by field, with checks that report
 * whether an introductory price or a free trial is present.
 */
package billing.model

class PurchaseParams {

    // Formatted price and billing period of the base plan
    @JvmField
    var productId: String? = null
    @JvmField
    var orderId: String? = null
    @JvmField var trialPricingPhase: String? = null
    @JvmField var introductoryPrice: String? = null
    @JvmField var introductoryPricePeriod: String? = null

    /**
     * Both the price and the period must be non-empty.
     */
    fun hasIntroPrice(): Boolean {
        return !introductoryPrice.isNullOrEmpty() && !introductoryPricePeriod.isNullOrEmpty()
    }

    fun hasFreeTrial(): Boolean {
        return !trialPricingPhase.isNullOrEmpty()
    }
}
