/*
 * Holds the store product IDs that count as subscriptions and those that count as one-time
 * lifetime purchases.
 */
package billing

object BillingProducts {
    val subscriptionIds = listOf(
        "monthly",
        "yearly_1month_paidtrial",
        "weekly",
        "weekly_1st_saleoff",
        "weekly_3days_freetrial",
        "weekly_999",
        "yearly_3days_freetrial",
        "weekly_trial_041224",
        "yearly_041224",
    )

    val lifetimeIds = listOf(
        "premium.version",
        "lifetime_041224"
    )
}
