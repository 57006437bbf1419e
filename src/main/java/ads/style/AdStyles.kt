package ads.style

/** Float icon ad size as a percent of the screen's shorter side. */
enum class AdSize(val percent: Int) { SIZE_5(20) }

/** Float image ad width as a percent of the screen's shorter side. */
enum class LayoutSize(val percent: Int) { SIZE_1(40) }

/** Which float ad view shows the ad; value is the server's floatType. */
enum class IconStyle(val value: String) { ICON("icon"), ICON_HEADLINE("icon_headline"), IMAGE("image") }
