package ads

import ads.core.AdSettings
import android.content.Context
import android.webkit.WebView
import ads.network.create2
import app.security.SignatureHasher
import ads.model.LoginResponse
import com.google.gson.JsonObject
import kotlin.coroutines.cancellation.CancellationException

object AdsUtil {
/**
 * Any Throwable while constructing a WebView counts as unavailable.
 */
@JvmStatic
fun isWebViewAvailable(context: Context): Boolean {
    return try {
        WebView(context)
        true
    } catch (t: Throwable) {
        false
    }
}
/**
 * A non-200 status, an empty body and any thrown error all reach block as null.
 * block runs once, and a cancellation goes on to the caller.
 */
suspend fun login(block: suspend (LoginResponse?) -> Unit){
    var answered = false
    try {
        var googleAppTokenSha=""
        // The test package uses a fixed token; other apps send a hash of their signature.
        if (AdSettings.packageName=="com.ecoads"){
            googleAppTokenSha="com.obrinex.cross.testing"
        }else{
            val signatureHash = SignatureHasher.hash(
                AdSettings.packageManager!!,
                AdSettings.packageName
            )
            googleAppTokenSha = SignatureHasher.pass(signatureHash, AdSettings.packageName)
        }
        val request=JsonObject()
        request.addProperty("googleAppTokenSha", googleAppTokenSha)
        // The debug param is only added when debug is on.
        if (AdSettings.testMode) {
            request.addProperty("debug", true)
        }
        val serviceNew = create2("")
        val response = serviceNew.login( request)
        answered = true
        if (response.raw().code == 200) {
            val loginResponse = response.body()
            if (loginResponse != null) {
                val accessToken = loginResponse.accessToken

                // The token is saved before block runs and is skipped when there are no
                // preferences.
                AdSettings.sharedPreferences
                    ?.edit()
                    ?.putString("access_token", accessToken)
                    ?.apply()

                block(loginResponse)
            } else {
                block(null)
            }
        } else {
            block(null)
        }
    }catch (e:Throwable){
        if (e is CancellationException) throw e
        if (answered) return
        block(null)
    }

}
}
