/*
 * Saves a ringtone's raw resource as an .mp3 file in the FlashAlerts folder under the public
 * ringtones directory, creating and media-scanning that folder chain as needed. If the target file
 * is already there, the fragment's success action runs at once. Otherwise the fragment copies the
 * raw file and reports through a callback: success leads to the same action, and failure runs
 * ShowSaveFailureCoroutine, which hides the loader and shows a toast.
 */
package ringtone

import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.widget.Toast
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import app.databinding.ListBindingBase
import java.io.File
import app.res.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine that hides the loader and shows the save failure result.
 */
class ShowSaveFailureCoroutine(private val fragment: RingtoneFragment) {
    fun run() {
        // The cast fails with an exception if the fragment's binding is not a ListBindingBase.
        val loader = (fragment.binding as ListBindingBase).loader
        loader.visibility = View.GONE
        Toast.makeText(
            fragment.context, fragment.getString(
                StringResources.fail_to_save
            ), Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Coroutine that saves the given [ringtone] into the FlashAlerts folder of the ringtones
 * directory in device storage
 */
class SaveToPhoneStorageCoroutine(
    private val fragment: RingtoneFragment,
    private val ringtone: RingtoneModel,
) {
    fun run() {
        val ringtoneDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
                .toString()
        )

        // Each directory is created and scanned only when missing, so repeated saves skip both
        // steps.
        if (!ringtoneDir.exists()) {
            ringtoneDir.mkdirs()
            MediaScannerConnection.scanFile(
                fragment.context, arrayOf(ringtoneDir.absolutePath), null, null
            )
        }

        val flashAlertRingtoneDir = File(ringtoneDir, "FlashAlerts")

        if (!flashAlertRingtoneDir.exists()) {
            flashAlertRingtoneDir.mkdirs()
            MediaScannerConnection.scanFile(
                fragment.context,
                arrayOf(flashAlertRingtoneDir.absolutePath),
                null,
                null
            )
        }

        // For example, a ringtone named "Bell" is stored as FlashAlerts/Bell.mp3.
        val fileName = ringtone.name + ".mp3"
        val ringtoneFile = File(flashAlertRingtoneDir, fileName)

        val ringtoneDirTemp = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
                .toString()
        )

        // True only when the directory, the FlashAlerts folder and the named file all exist, which
        // is the same path as ringtoneFile.
        val isFileExist = if (ringtoneDirTemp.exists()
            && File(ringtoneDirTemp, "FlashAlerts").exists()
            && File(
                File(ringtoneDirTemp, "FlashAlerts"),
                fileName
            ).exists()
        ) {
            true
        } else {
            false
        }

        if (isFileExist) {
            // An existing file is not copied again; the success action gets the file as it is.
            fragment.actionWhenDownloadSuccess(ringtoneFile)
        } else {
            fragment.copyRawFile(
                ringtone.rawFile,
                ringtoneFile,
            ) { saved ->
                // The copy reports on IO; a failure is shown on Main.
                if (saved) {
                    fragment.actionWhenDownloadSuccess(ringtoneFile)
                } else {
                    CoroutineScope(Dispatchers.Main).launch { ShowSaveFailureCoroutine(fragment).run() }
                }
            }
        }
    }
}
