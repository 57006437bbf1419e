package com.obrinex.flashalert

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Each test starts the app as a new process would: Robolectric makes a new Application per test,
 * and this creates the manifest's content providers (androidx.startup's, which runs
 * WorkManagerInitializer and the process-lifecycle initializer), which Robolectric leaves out.
 * The process-wide singletons that outlive a test in one JVM (Koin, androidx.startup, the
 * process lifecycle) are reset afterwards.
 */
abstract class AppTestBase {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    @After
    fun endProcess() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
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
