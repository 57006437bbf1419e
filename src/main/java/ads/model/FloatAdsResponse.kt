package ads.model

/** A float ad from api/v1/ad/native; refreshTime is in seconds. */
data class FloatAdsResponse(
    val title: String = "",
    val iconUrl: String = "",
    val imageUrl: String = "",
    val clickUrl: String? = null,
    val refreshTime: Int = 0,
)
