package config

/** A paywall's remote settings, read from JSON: {"paywall": <variant>, "enable": <boolean>}. */
class PaywallConfig {
    private val paywall: Long? = null
    private val enable: Boolean? = null

    fun getPaywallVariant(): Long? = paywall

    fun isEnabled(): Boolean? = enable
}
