package ads.model

/** The apps of the settings "more apps" row (api/v1/ad/native with info). */
data class ListAppLiteAd(val id: String = "", val ecoAppLites: List<AppLite> = emptyList())

/** One app of that row; size in MB. */
data class AppLite(
    val iconUrl: String = "",
    val name: String = "",
    val size: Double = 0.0,
    val rating: Double = 0.0,
    val link: String = "",
)
