/*
 * Base for tests that need the app as a fresh process. installProviders runs before each test:
 * when withAdServer is set it starts AdServer and points AdSettings.baseUrl at the address start()
 * returns, calls beforeStart, then sets up every content provider the package declares. The order
 * matters, because the base URL and anything beforeStart arranges must be in place before the
 * providers run their initializers. endProcess runs after each test: it stops the server, clears
 * the ad settings and stops Koin. It then resets the static state of LocalBroadcastManager,
 * LedManager, IapEco, AppInitializer, EventBus and ProcessLifecycleOwner, directly or through
 * reflection on private fields.
 */
package com.obrinex.flashalert

import adserver.AdServer
import ads.core.AdSettings
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.AppInitializer
import app.res.LedManager
import billing2.IapEco
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Before
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Each test starts the app as a new process would: Robolectric makes a new Application per test,
 * and this creates the manifest's content providers (androidx.startup's, which runs
 * WorkManagerInitializer and the process-lifecycle initializer), which Robolectric leaves out.
 * The process-wide singletons that outlive a test in one JVM (Koin, androidx.startup, the
 * process lifecycle, the LED engine's camera probe, the billing instance, the event bus, the ad
 * SDK's settings) are reset afterwards. A class that sets [withAdServer] gets the ad server
 * stand-in on loopback, the app's ad base URL pointed at it, before the process starts; it stops
 * after the test.
 */
abstract class AppTestBase {
    /**
     * A getter, so each read returns the current test's Application rather than one captured when
     * the class was built.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs before the process starts: the place to give the device a camera, apps, etc. */
    open fun beforeStart() {}

    open val withAdServer = false
    /**
     * Set only when withAdServer is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adServer: AdServer

    @Before
    fun installProviders() {
        if (withAdServer) {
            adServer = AdServer()
            AdSettings.baseUrl = adServer.start()
        }
        beforeStart()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        // orEmpty() covers a package that declares no providers, for which the array is null.
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    @After
    fun endProcess() {
        if (withAdServer) adServer.stop()
        // Cleared even when no server ran, so the next test starts without any base URL left from
        // this one.
        AdSettings.baseUrl = ""
        AdSettings.offlineAds = emptyList()
        stopKoin()
        // LocalBroadcastManager keeps its receivers (e.g. a ringtone tab's) in one instance per process.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        LedManager.stopBlinking2() // also ends a call blink left running
        LedManager.job.cancelChildren()
        LedManager.isInitialized = false
        LedManager.isTorchEnabled = false
        LedManager.cameraId = null
        LedManager.cameraManager = null
        IapEco.instance = null
        // With the static instance gone, the next test's startup provider creates a new
        // AppInitializer for the new Application.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // ProcessLifecycleOwner is one object per process; its registry and counters are replaced
        // by reflection so the next test begins with a new registry, both counters at zero and
        // pause and stop marked as sent.
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("registry", LifecycleRegistry(owner as LifecycleOwner))
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
    }
}
