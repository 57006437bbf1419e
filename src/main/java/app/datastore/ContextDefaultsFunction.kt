/*
 * Supplies the default migrations for a preferences store: none, whatever the context.
 */
package app.datastore

import android.content.Context
import app.datastore.core.DataMigration
import app.datastore.prefs.Preferences

internal object ContextDefaultsFunction : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
