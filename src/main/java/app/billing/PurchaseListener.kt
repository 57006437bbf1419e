/*
 * A paid purchase always carries a model, while onPending may receive null.
 */
package app.billing

import billing.model.PurchaseModel

/**
 * Purchase flow results, as IapEco hands them on: a paid purchase, a pending one, or an error text.
 */
interface PurchaseListener {
    fun onPurchased(purchaseModel: PurchaseModel)
    fun onPending(purchaseModel: PurchaseModel?)
    fun onError(message: String)
}
