package app.datastore

import android.content.Context
import java.io.File

/**
 * Supplier of file path for preferences datastore file.
 */
internal class PreferencesFileProvider(
    private val context: Context,
    private val holder: PreferencesDataStoreHolder
) : () -> File {
    /**
     * Returns the file path for preferences datastore file.
     */
    override fun invoke(): File =
        File(
            context.applicationContext.filesDir,
            "datastore/" + holder.fileName + ".preferences_pb"
        )
}
