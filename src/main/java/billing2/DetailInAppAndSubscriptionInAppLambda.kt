/*
 * Wraps a list of ids so calling it runs IapEco's in-app detail load.
 */
package billing2

class DetailInAppAndSubscriptionInAppLambda(private val iapEco: IapEco, private val skus : List<String>) {
    suspend operator fun invoke() = iapEco.run {
        getAllDetailInApp(skus)
    }
}
