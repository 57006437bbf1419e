package billing.model

class PurchaseParams {

    var productId: String? = null
    var orderId: String? = null
    var purchaseData: String? = null
    var publicKey: String? = null
    var signature: String? = null

    /**
     * True only when both values are non-null and non-empty.
     */
    fun hasKeyAndSignature(): Boolean {
        return !publicKey.isNullOrEmpty() && !signature.isNullOrEmpty()
    }

    fun hasPurchaseData(): Boolean {
        return !purchaseData.isNullOrEmpty()
    }
}
