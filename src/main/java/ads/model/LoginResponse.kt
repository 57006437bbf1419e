package ads.model

/** Answer of POST /api/v1/login: the bearer token of every ad request. */
data class LoginResponse(val accessToken: String = "")
