/*
 * initAds must run before any ad request: until it does, the preferences are null, so accessToken
 * returns null, and cacheDir and packageName stay unset.
 */
package ads

import ads.core.AdSettings
import android.content.Context
import android.net.ConnectivityManager

/**
 * Start-up of the in-house ad SDK: the settings every ad request reads, from the app's context.
 */
object AdManager {
    @JvmStatic
    fun initAds(context: Context) {
        AdSettings.packageManager = context.packageManager
        AdSettings.packageName = context.packageName
        AdSettings.connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AdSettings.cacheDir = context.cacheDir
        AdSettings.sharedPreferences = context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
    }
}
