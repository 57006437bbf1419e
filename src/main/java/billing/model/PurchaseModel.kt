/*
 * Immutable record of a purchase that keeps its raw JSON alongside the parsed fields.
 */
package billing.model

data class PurchaseModel(
    val originJson: String,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val products: List<String?>,
    val orderId: String?
)
