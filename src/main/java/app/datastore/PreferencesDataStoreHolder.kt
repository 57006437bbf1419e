/*
 * Builds one preferences store per holder on first request and caches it, with double-checked
 * locking so concurrent first calls build it only once. The store's file sits under the app's
 * files directory and is named after fileName. The migrations are passed to the store as an init
 * task. A corruption handler is used if one is given; otherwise a default one is used.
 */
package app.datastore

import android.content.Context
import app.datastore.core.DataMigration
import app.datastore.core.DataMigrationInitTask
import app.datastore.core.DataStoreImpl
import app.datastore.prefs.Preferences
import app.datastore.prefs.PreferencesStore
import app.fullscreen.FullScreenAdCallback
import app.io.FileProducer
import app.settings.SettingsCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

internal class PreferencesDataStoreHolder (
    val fileName : String ,
    private val serializer: SettingsCorruptionHandler?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {
    /**
     * Volatile, so a store published inside the lock is seen by threads that read it outside the
     * lock.
     */
    @Volatile
    private var cachedStore: PreferencesStore? = null

    private val lock = Any()

    fun getStore(
        thisRef: Context,
        property: KProperty<*>
    ): PreferencesStore {
        return cachedStore ?: synchronized(lock) {
            // Checked again under the lock because another thread may have built the store while
            // this one waited.
            if (cachedStore == null) {
                // The application context is used for both the migrations and the file path.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations.invoke(applicationContext)
                val fileProducer = FileProducer(
                    PreferencesFileProvider(
                        context = applicationContext,
                        holder = this
                    ),
                    1
                )
                val corruptionHandler = serializer ?: FullScreenAdCallback(
                    version = 4
                )
                val initTasksList = FullScreenAdCallback.runBlocking(
                    transform = DataMigrationInitTask(migrations, null)
                )
                cachedStore =
                    PreferencesStore(
                        delegate = DataStoreImpl (
                            fileProducer,
                            initTasksList,
                            corruptionHandler,
                            scope
                        )
                    )
            }
            cachedStore
        }!!
    }
}
