package ads.model

/** An ad shown without the network, from the offline-ads list AdLoader fetched. */
data class OfflineAd(@JvmField val content: AdInfo = AdInfo())

/** What an offline ad shows and where its clicks lead. */
data class AdInfo(
    val title: String = "",
    val description: String = "",
    val icon: String = "",
    val banner: String = "",
    val cta: String = "",
    val link: String = "",
    val googlePlayLink: String = "",
    val clickUrl: String = "",
)
