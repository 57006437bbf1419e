/*
 * Turns a price's billing period into a localized unit name.
 */
package app.pricing

import android.content.Context
import app.res.R
import billing.model.PurchaseParams

/**
 * Only the last letter of orderId counts: "P3M" also gives month, while "P3D" or an empty orderId
 * gives null.
 */
object PeriodLabels {
    /**
     * The unit of the base plan's billing period (orderId, e.g. "P1W"): week, month or year; null
     * when there is no price or no such period.
     */
    @JvmStatic
    fun getPeriodLabel(context: Context, price: PurchaseParams?): String? = when (price?.orderId?.lastOrNull()) {
        'W' -> context.getString(R.string.week)
        'M' -> context.getString(R.string.month)
        'Y' -> context.getString(R.string.year)
        else -> null
    }
}
