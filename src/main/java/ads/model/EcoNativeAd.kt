package ads.model

/** A native ad from /api/v1/ad/native with no extra parameters; nothing in the app shows one. */
class EcoNativeAd
