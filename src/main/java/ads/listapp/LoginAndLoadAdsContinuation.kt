/*
 * Continues after login: a response starts the ads run with its access token, while a null
 * response reports failure to the listener on the main thread.
 */
package ads.listapp

import android.content.Context
import ads.model.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loginAndLoadAdsContinuation(
    result: LoginResponse?,
    adsManager: ListAppAds,
    context: Context
) {
    if (result != null) {
        adsManager.runAds(context, result.accessToken, false)
    } else {
        CoroutineScope(Dispatchers.Main).launch {
            adsManager.listener?.onAdFailed("Login response null")
        }
    }
}
