package ringtone

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import java.io.File
import app.res.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine that passes the given [uri] to [callback] when it is not null.
 */
class CopyRingtoneUriCallbackA(
    private val uri: Uri?,
    private val callback: (uri: Uri) -> Unit,
) {
    /**
     * The callback runs only for a non-null uri; a null uri produces no call at all.
     */
    fun run() {
        uri?.let { callback.invoke(it) }
    }
}

/**
 * Coroutine that passes the given [uri] to [callback] when it is not null.
 */
class CopyRingtoneUriCallbackB(
    private val uri: Uri?,
    private val callback: (uri: Uri) -> Unit,
) {
    fun run() {
        uri?.let { callback.invoke(it) }
    }
}

/**
 * Coroutine that copies [ringtone] into the FlashAlerts dir of the ringtones directory. The
 * result will be passed by using callback function
 */
class CopyRingtoneCoroutine(
    private val fragment: RingtoneFragment,
    private val ringtone: RingtoneModel,
    private val callback: (uri: Uri) -> Unit,
) {
    fun run() {
        // A fragment with no context stops here, so the callback is never called.
        val context = fragment.context ?: return

        val ringtoneDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
                .toString()
        )

        if (!ringtoneDir.exists()) {
            ringtoneDir.mkdirs()
            // The new directory is scanned right after it is created so the media store learns of
            // it.
            MediaScannerConnection.scanFile(context, arrayOf(ringtoneDir.absolutePath), null, null)
        }

        val flashAlertRingtoneDir = File(ringtoneDir, "FlashAlerts")

        if (!flashAlertRingtoneDir.exists()) {
            flashAlertRingtoneDir.mkdirs()
            MediaScannerConnection.scanFile(
                context,
                arrayOf(flashAlertRingtoneDir.absolutePath),
                null,
                null
            )
        }

        // A ringtone named "Beep" maps to "Ringtones/FlashAlerts/Beep.mp3", so ringtones with the
        // same name share one file.
        val fileName = ringtone.name + ".mp3"
        val file = File(flashAlertRingtoneDir, fileName)

        // An existing file is reused as is, and its content is not compared with the raw resource.
        if (file.exists()) {
            // Already copied: scan the existing file to get its uri.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null,
                { _, uri -> CopyRingtoneUriCallbackA(uri, callback).run() }
            )
        } else {
            // The callback is reached only through the copy callback below.
            fragment.copyRawFile(
                ringtone.rawFile,
                file,
            ) { copied ->
                // A copied file is scanned for its uri; a failed copy shows a toast on Main.
                if (copied) {
                    MediaScannerConnection.scanFile(context, arrayOf(file.path), null) { _, uri ->
                        CopyRingtoneUriCallbackB(uri, callback).run()
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch { ShowCannotSetRingtoneToast(context, fragment)() }
                }
            }
        }
    }
}

/**
 * Coroutine that shows the "can not set ringtone" toast.
 */
class ShowCannotSetRingtoneToast(
    val context: Context,
    val fragment: RingtoneFragment
) {
    operator fun invoke() {
        Toast.makeText(
            context, fragment.getString(StringResources.can_not_set_ringtone),
            Toast.LENGTH_LONG
        ).show()
    }
}
