package ads.model

/**
 * An online ad from api/v1/ad/html: the page to show and how the ad screen runs it.
 * refreshInterval is in seconds (banners reload after it); colorHex tints the status bar.
 */
data class AdData(
    val html: String = "",
    val countdownTime: Int = 0,
    val autoClose: Boolean = false,
    val refreshInterval: Int = 0,
    val colorHex: String? = null,
)
