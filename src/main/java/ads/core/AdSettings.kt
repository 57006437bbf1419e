/*
 * AdManager.initAds fills the Android handles and AdLoader writes offlineAds; loadOfflineAd reads
 * them back one ad per call, cycling through the list.
 */
package ads.core

import ads.callback.OfflineAdCallback
import ads.model.OfflineAd
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * The in-house ad SDK's settings, filled in at start-up (WorkManagerInitializer), and the offline
 * ads that adloader.AdLoader fetched.
 */
object AdSettings {
    /**
     * Base URL of the ad server every retrofit call goes to. No server is named in the app, so it
     * is empty until set (tests and the start command point it at a local server); while empty,
     * every ad request fails and the callers go on without an ad.
     */
    @JvmStatic
    var baseUrl: String = ""

    /** Name of the offline-ads cache under [getCacheFolder] ("92"). */
    @JvmStatic
    var fileName: String = ""
    @JvmStatic
    var packageManager: PackageManager? = null
    @JvmStatic
    var packageName: String = ""
    @JvmStatic
    var connectivityManager: ConnectivityManager? = null
    @JvmStatic
    var cacheDir: File? = null
    /** The SDK's own preferences ("EcoCrossSDK"): the server's access token lives here. */
    @JvmStatic
    var sharedPreferences: SharedPreferences? = null
    /** Sent to the server as "debug" on login. */
    @JvmStatic
    var testMode: Boolean = false

    /** The offline ads AdLoader last fetched; empty until then. */
    @JvmStatic
    var offlineAds: List<OfflineAd> = emptyList()
    /** Set once a view has shown an offline ad. */
    @JvmStatic
    var offlineShown: Boolean = false
    /**
     * Position counter for loadOfflineAd; it is only read and advanced inside the posted block, so
     * always on the main thread.
     */
    private var nextOfflineAd = 0

    /** The bearer token the last login stored, or null (then the caller logs in first). */
    @JvmStatic
    fun accessToken(): String? = sharedPreferences?.getString("access_token", null)

    @JvmStatic
    fun getCacheFolder(): File? = cacheDir

    /**
     * True once a fetch has stored a non-empty list; the empty default keeps it false before any
     * fetch.
     */
    @JvmStatic
    fun isOfflineAdAvailable(): Boolean = offlineAds.isNotEmpty()

    /**
     * Hands the next offline ad (in turn) to callback on the main thread, or an error when none was
     * fetched.
     */
    @JvmStatic
    fun loadOfflineAd(context: Context, callback: OfflineAdCallback) {
        // The list is captured before posting, so a refetch while the block waits does not change
        // which list is indexed.
        val ads = offlineAds
        Handler(Looper.getMainLooper()).post {
            if (ads.isEmpty()) {
                callback.onError("No offline ads")
            } else {
                // The counter keeps counting across calls and is taken modulo the current list's
                // size. With three ads, calls give indices 0, 1, 2, 0; if a refetch then brings
                // two ads while the counter is 4, the next index is 0.
                callback.onLoaded(ads[nextOfflineAd++ % ads.size])
            }
        }
    }
}
