/*
 * Runs app-wide setup when androidx Startup calls create. The steps run in this order: start Koin,
 * store the PREFS SharedPreferences in AppPrefs, start a background thread, count sessions and
 * apply the device language on the first one, and look for a back camera with a flash for
 * LedManager. It then configures the ad settings, loads cross ads online or from cache, and starts
 * install-referrer tracking unless the referrer was already posted. It returns an empty string and
 * declares no dependencies, so no other initializer has to run first.
 */
package com.obrinex.flashalert.startup

import adholder.AdCallbackHolder
import adloader.AdCallbackWrapper
import adloader.AdLoader
import ads.AdManager
import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.startup.Initializer
import app.consent.AppPrefs
import app.locale.LocaleManager
import app.res.LedManager
import app.screen.flash.ScreenActionHandler
import ads.appopen2.BackgroundTask
import com.android.installreferrer.api.InstallReferrerClient
import ads.core.AdSettings
import referrer.ReferrerConnectionListener
import referrer.ReferrerTracker
import java.io.File
import java.util.Locale
import org.koin.core.context.startKoin

class WorkManagerInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        // Koin with the Android context and AppModule.appModule (ScreenActionHandler kind 6).
        startKoin(
            ScreenActionHandler(
            context, 6
        )
        )

        val appContext = context.applicationContext
        // Assigned before anything below reads AppPrefs, because the session counter and the later
        // steps use this instance.
        AppPrefs.preference = appContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        AppPrefs.preferences = AppPrefs.preference

        // Runs on its own plain thread so that its work does not block create.
        Thread(BackgroundTask()).start()

        // Each process start is one session; MainActivity asks for a review in the second.
        val session = AppPrefs.preference.getInt("OPEN_APP_SESSION", 0) + 1
        AppPrefs.preference.edit().putInt("OPEN_APP_SESSION", session).apply()
        if (AppPrefs.preference.getInt("OPEN_APP_SESSION", 0) == 1) {
            // Only the language code is kept, so Locale(code) carries no country or variant.
            val code = Locale.getDefault().language
            // Runs only in the first session: the device language becomes the app's language.
            LocaleManager.applyLocale(appContext as Application, Locale(code))
        }

        // The flag is set before the lookup, so if the camera query throws, the lookup is not
        // tried again while the flag stays true.
        if (!LedManager.isInitialized) {
            LedManager.isInitialized = true
            try {
                LedManager.cameraManager =
                    context.getApplicationContext()
                        .getSystemService(Context.CAMERA_SERVICE) as CameraManager

                val cameraIds = LedManager.cameraManager?.cameraIdList
                if (cameraIds != null) {
                    // For each camera, and only while no cameraId has been chosen, isTorchEnabled
                    // is overwritten with that camera's flash availability. With id 0 (back, with
                    // flash) and id 1, cameraId becomes 0 and camera 1 is not examined. With id 0
                    // (front, with flash) and id 1 (back, no flash), cameraId stays null and
                    // isTorchEnabled ends false because of camera 1.
                    for (id in cameraIds) {
                        val characteristics =
                            LedManager.cameraManager?.getCameraCharacteristics(id)

                        // Stop checking once a back camera with a flash has been found
                        if (LedManager.cameraId == null) {
                            LedManager.isTorchEnabled =
                                 characteristics
                                    ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

                            val lens = characteristics?.get(CameraCharacteristics.LENS_FACING)

                            if (LedManager.isTorchEnabled && lens == CameraCharacteristics.LENS_FACING_BACK) {
                                LedManager.cameraId = id
                            }
                        }

                    }
                }

            } catch (e: CameraAccessException) {
                // Failures are only logged; cameraId stays whatever it was when the exception was
                // thrown.
                Log.e("LedManager", "Lỗi truy cập camera: ${e.message}")
            } catch (e: Exception) {
                Log.e("LedManager", "Lỗi khi khởi tạo LedManager: ${e.message}")
            }
        }

        AdManager.initAds(context.applicationContext)

        // These settings are filled in before the loader below runs, because its offline branch
        // builds the cached file path from fileName and getCacheFolder.
        AdSettings.fileName = "92"
        AdSettings.packageManager = context.packageManager
        AdSettings.packageName = context.packageName
        AdSettings.connectivityManager =
            context.getApplicationContext().getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AdSettings.cacheDir = context.cacheDir
        AdSettings.sharedPreferences =
            context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
        AdSettings.testMode = false

        val callbackHolder = AdCallbackHolder()
        val callbackWrapper = AdCallbackWrapper(callbackHolder)
        val adLoader = AdLoader()
        adLoader.context = context
        adLoader.callbackWrapper = callbackWrapper

        // Load online when a network is available, otherwise fall back to the cached file
        val connectivityManager = AdSettings.connectivityManager
        val activeNetwork = connectivityManager?.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // Any one of the Wi-Fi, cellular, Ethernet or Bluetooth transports counts as online. A
        // null active network or null capabilities counts as offline.
        if (capabilities != null
            && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
            adLoader.loadAds(true)
        } else if (if (AdSettings.fileName.length == 0) false
            else File(AdSettings.getCacheFolder(), AdSettings.fileName).exists()) {
            adLoader.loadAds(false)
        } else {
            val callback = callbackHolder.callback
            callback?.onError("No ads cache")
        }

        val referrerTracker = ReferrerTracker(context)
        // The referrer is requested on every start until key_install_referrer_posted is stored as
        // true. The client is kept on the tracker, so the listener and the tracker share it.
        if (!referrerTracker.preferences.getBoolean("key_install_referrer_posted", false)) {
            val client = InstallReferrerClient.newBuilder(context.applicationContext).build()
            client.startConnection(ReferrerConnectionListener(client, referrerTracker))
            referrerTracker.referrerClient = client
        }

        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
