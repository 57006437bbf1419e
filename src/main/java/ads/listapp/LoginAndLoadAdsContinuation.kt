package ads.listapp

import android.content.Context
import ads.login.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loginAndLoadAdsContinuation(
    result: LoginResponse?,
    adsManager: EcoListAppAds,
    context: Context
) {
    if (result != null) {
        adsManager.runAds(context, result.token, false)
    } else {
        // A null login response is reported to the listener on the main thread, not on the
        // caller's thread.
        CoroutineScope(Dispatchers.Main).launch {
            adsManager.listener?.onAdFailed("Login response null")
        }
    }
}
