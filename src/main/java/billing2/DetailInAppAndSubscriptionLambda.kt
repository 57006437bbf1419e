/*
 * Wraps a list of ids so calling it runs IapEco's subscription detail load.
 */
package billing2

class DetailInAppAndSubscriptionLambda(private val iapEco: IapEco, private val skus : List<String>) {
    suspend operator fun invoke() = iapEco.run {
        getAllDetailSubscription(skus)
    }
}
