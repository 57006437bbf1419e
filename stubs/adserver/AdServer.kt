// Stand-in for the in-house ad server (not reachable here): a small HTTP server on loopback (okhttp's
// MockWebServer) speaking the protocol of ads/network/AdService. POST /api/v1/login issues a bearer
// token; api/v1/ad/html, api/v1/ad/native and api/v1/ad/offline answer, by the request's ad unit,
// from ads.json beside this file; a missing or unknown token gets 401, a unit it has no ad for 404.
package adserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.Collections
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class AdServer : Dispatcher() {
    private val data = AdServer::class.java.getResourceAsStream("ads.json")!!.reader()
        .use { JsonParser.parseReader(it).asJsonObject }
    private val tokens = Collections.synchronizedSet(HashSet<String>())
    private val server = MockWebServer().also { it.dispatcher = this }

    /** Each request as the server answered it, in order, e.g. "GET /api/v1/ad/html?adUnitId=76 -> 401". */
    val log: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Listens on a free loopback port; returns the base URL the app's AdSettings.baseUrl takes. */
    fun start(): String {
        server.start(InetAddress.getLoopbackAddress(), 0)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val (code, body) = when {
            url.encodedPath == "/api/v1/login" && request.method == "POST" -> login(request.body.readUtf8())
            token == null || token !in tokens -> 401 to "Unauthorized"
            url.encodedPath == "/api/v1/ad/html" -> html(url)
            url.encodedPath == "/api/v1/ad/native" -> native(url)
            url.encodedPath == "/api/v1/ad/offline" -> 200 to data["offline"].toString()
            else -> 404 to "Not found"
        }
        log += "${request.method} ${request.path} -> $code"
        return MockResponse().setResponseCode(code).setBody(body)
    }

    /** The app names itself by the hash of its signature and package; each login gets a new token. */
    private fun login(body: String): Pair<Int, String> {
        val app = runCatching { JsonParser.parseString(body).asJsonObject["googleAppTokenSha"]?.asString }.getOrNull()
        if (app.isNullOrBlank()) return 400 to "googleAppTokenSha missing"
        val token = UUID.randomUUID().toString()
        tokens += token
        return 200 to JsonObject().apply { addProperty("accessToken", token) }.toString()
    }

    /** The unit's page from "pages", its {placeholders} filled from the unit's entry and the request. */
    private fun html(url: HttpUrl): Pair<Int, String> {
        val ad = unit(data["html"], url) ?: return 404 to "No ad for this unit"
        var page = data["pages"].asJsonObject[ad["page"].asString].asString
        for ((key, value) in ad.entrySet()) page = page.replace("{$key}", value.asString)
        for (name in url.queryParameterNames) page = page.replace("{$name}", url.queryParameter(name) ?: "")
        val answer = JsonObject()
        answer.addProperty("html", page)
        for (key in listOf("countdownTime", "autoClose", "refreshInterval", "colorHex")) ad[key]?.let { answer.add(key, it) }
        return 200 to answer.toString()
    }

    /** A float ad, or with "info" asked for, the unit's app list cut to maxItems. */
    private fun native(url: HttpUrl): Pair<Int, String> {
        val ad = unit(data["native"], url) ?: return 404 to "No ad for this unit"
        if (url.queryParameter("info") == null) return 200 to ad.toString()
        val apps = ad["ecoAppLites"].asJsonArray
        val max = url.queryParameter("maxItems")?.toIntOrNull() ?: apps.size()
        val answer = JsonObject()
        answer.addProperty("id", url.queryParameter("adUnitId"))
        answer.add("ecoAppLites", JsonArray().apply { apps.take(max).forEach { add(it) } })
        return 200 to answer.toString()
    }

    private fun unit(ads: JsonElement, url: HttpUrl): JsonObject? =
        url.queryParameter("adUnitId")?.let { ads.asJsonObject[it]?.asJsonObject }
}
