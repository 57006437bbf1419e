/*
 * Extension functions that run the ringtone screen. They load the ringtone list from a JSON asset
 * with each tone's length in seconds, play a preview from assets together with an LED pattern,
 * copy a chosen tone to storage and make it the default ringtone, and guide the user through the
 * phone-state and write-settings permissions. The fragment's single MediaPlayer and its
 * ringtoneScope are shared: playPreview cancels and replaces them before each play, and
 * stopRingtonePlayer ends both. Storage work runs in new coroutines on the IO dispatcher, while
 * the loader and dialogs are changed on Main. Set and download branch at API 30 (R): from that
 * level a success activity opens, and below it a dialog or the older file path is used.
 */
package ringtone

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import app.adapter.RingtoneAdapter
import app.consent.AppPrefs
import app.consent.AppUtils
import app.consent.RingtoneData
import app.databinding.ListBindingBase
import app.deferred.PreferenceWriter
import app.ext.AppHelpers
import app.res.LedManager
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import com.obrinex.flashalert.ui.screen.component.ringtone_success.RingtoneSuccessActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher so views can be changed, then hides the loader. From API 30 it
 * opens the success screen; below that it logs the click and shows the lazily held success dialog.
 * The adapter refreshes its downloaded marks last.
 */
internal fun RingtoneFragment.actionWhenDownloadSuccess(
    file: File?
) {
    val fragment = this

    CoroutineScope(Dispatchers.Main).launch {

        val binding = fragment.binding as ListBindingBase
        val loader = binding.loader
        loader.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.startSuccessActivity()
        } else {
            AnalyticsLogger.logEvent("RingtoneScr_DownloadDlg_Setup_Clicked")
            fragment.successDialog.value.show()
        }

        fragment.ringtoneAdapter?.updateDownloadedState()
    }
}


/**
 * Asks the injected helper to show an ad on the host activity, with a PurchaseGateHandler bound to
 * this fragment as the follow-up.
 */
internal fun RingtoneFragment.loadAd() {
    val fragment = this

    fragment.injectedHelper.value.showAd(
        "ca-app-pub-0000000000000000/0000000000",
        "81",
        fragment.requireActivity(),
        // After the ad (or at once when none is shown) the chosen action runs: set or download.
        PurchaseGateHandler(fragment, 1)
    )
}


/**
 * Copies an asset, named by its path inside assets, to the given file on the IO dispatcher. The
 * result goes to callback: true once the whole stream is written, false on an IOException. The
 * callback runs on an IO thread. An existing file is overwritten, because FileOutputStream opens
 * it without append.
 */
internal fun RingtoneFragment.copyRawFile(
    rawFile: String,
    file: File,
    callback: (Boolean) -> Unit
) {
    val fragment = this
    CoroutineScope(Dispatchers.IO).launch {
        withContext(Dispatchers.IO) {
            try {
                // Open raw file as InputStream
                val inputStream = fragment.requireContext().assets.open(rawFile)
                // Both streams are closed also when a read or write fails.
                inputStream.use {
                    val outputStream = FileOutputStream(file)
                    outputStream.use {
                        val buffer = ByteArray(1024)
                        var length: Int
                        // read returns -1 at end of stream, which ends the loop. Each pass writes
                        // only the bytes actually read, so a last chunk of 300 out of 1024 bytes
                        // is not padded.
                        while (inputStream.read(buffer).also { length = it } > 0) {
                            outputStream.write(buffer, 0, length)
                        }
                    }
                }
                // Gọi callback khi hoàn thành
                callback(true)
            } catch (e: IOException) {
                callback(false)
                e.printStackTrace()
            }
        }
    }
}

/**
 * Reads a JSON array of RingtoneModel from assets and sets each model's duration in whole seconds
 * from the audio metadata. The stream is read in one call into a buffer sized by available(), then
 * decoded as UTF-8 and parsed with Gson. A tone whose asset can't be opened, or that reports no
 * duration, keeps its previous duration and its error is only printed; the rest of the list is
 * still processed.
 */
internal suspend fun fetchRingtoneList(
    fragment: RingtoneFragment,
    jsonFileName: String
): ArrayList<RingtoneModel> {
    val context = fragment.requireContext()
    // Step 1: Open the input stream from assets
    val inputStream: InputStream = context.assets.open(jsonFileName)

    // Step 2: Get the size of the stream (async)
    val size = withContext(Dispatchers.IO) {
        inputStream.available() // Run in the background thread
    }

    // Step 3: Create a byte array with the size of the stream
    val buffer = ByteArray(size)

    // Step 4: Read the entire stream into the buffer (async)
    withContext(Dispatchers.IO) {
        inputStream.read(buffer) // Read the stream content into the buffer
        inputStream.close()
    }

    // Step 5: Convert the byte array to a String and parse JSON
    val json = String(buffer, Charset.forName("UTF-8"))
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // RingtoneModel objects and not plain maps.
    val listType: Type = object : TypeToken<ArrayList<RingtoneModel>>() {}.type
    val list = gson.fromJson<ArrayList<RingtoneModel>>(json, listType)

    // Step 6: Retrieve duration for each ringtone
    for (ringtone in list) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            // Open the asset file and get its file descriptor
            val assetFile = context.assets.openFd(ringtone.rawFile)
            // openFd describes a region of the packed asset file, so the start offset and length
            // are needed to select just this entry.
            mediaMetadataRetriever.setDataSource(
                assetFile.fileDescriptor,
                assetFile.startOffset,
                assetFile.length
            )
            assetFile.close()

            // The metadata duration is a string in milliseconds, and a missing value throws here
            // and is caught below. Integer division then drops the remainder, so 3750 ms becomes 3
            // s.
            val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong()

            // Clean up resources
            mediaMetadataRetriever.release()

            // Convert duration to seconds and save it into the RingtoneModel
            ringtone.duration = duration / 1000

        } catch (e: Exception) {
            // Handle any exceptions here
            mediaMetadataRetriever.release()
            e.printStackTrace()
        }
    }
    return list
}


/**
 * Opens the success activity with a slide animation and passes autoPlay under the TYPE extra.
 * Nothing happens when the fragment has no context.
 */
internal fun RingtoneFragment.startSuccessActivity() {
    val fragment = this

    if (fragment.context != null) {

        val intent = Intent(fragment.context, RingtoneSuccessActivity::class.java)
        intent.putExtra("TYPE", fragment.autoPlay)
        AppHelpers.startActivityWithSlideAnimation(fragment.requireContext(), intent)
    }
}


/**
 * Cancels the tone-sequence scope and stops the LED blinking. The shared player is stopped and
 * released only while it is playing; an exception from the player is printed, not thrown.
 */
internal fun RingtoneFragment.stopRingtonePlayer() {
    val fragment = this
    fragment.ringtoneScope?.cancel()
    LedManager.stopBlinking2()
    try {
        if (fragment.mediaPlayer.isPlaying) {
            fragment.mediaPlayer.stop()
            fragment.mediaPlayer.release()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Chooses how to ask for the phone-state permission. A stored flag under the permission's name is
 * compared with whether the system would show a rationale. When they differ, the app details
 * settings screen opens through RingtoneSetHandler; when they match, the system dialog is
 * launched. For example, stored false and rationale false launches the dialog. fromButton goes
 * into permissionRequested, which updateDialog reads later.
 */
internal fun RingtoneFragment.requestPhonePermission(
    fromButton: Boolean
) {
    val fragment = this

    fragment.permissionRequested = fromButton
    val shouldShowPermissionDialog =
        fragment.requireActivity().shouldShowRequestPermissionRationale(fragment.readPhoneStatePermission)
    val permissionState = AppPrefs.preferences.getBoolean(fragment.readPhoneStatePermission, false)

    if (permissionState != shouldShowPermissionDialog) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + fragment.requireActivity().packageName)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        RingtoneSetHandler(fragment, 1).invoke(intent)
    } else {
        // This request is the first time ,so request permission by dialog system
        fragment.readPermissionLauncher.launch(fragment.readPhoneStatePermission)
    }
}

/**
 * Runs only while the fragment is attached. It sets OPEN_APP_DETAIL to true and then opens the
 * system screen where this package can be allowed to change system settings. The result returns
 * through ringtonePickerLauncher.
 */
internal fun RingtoneFragment.requestWriteSettingsPermission() {
    val fragment = this

    if (fragment.isAdded && fragment.activity != null) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            .setData(Uri.parse("package:" + fragment.context?.packageName))
        PreferenceWriter.putBoolean(AppPrefs.preferences, "OPEN_APP_DETAIL", true)
        fragment.ringtonePickerLauncher.launch(intent)
        return
    }
}


/**
 * Shows the loader, then runs SaveToPhoneStorageCoroutine for the model on the IO dispatcher;
 * actionWhenDownloadSuccess hides the loader again.
 */
internal fun RingtoneFragment.downloadRingtone(model: RingtoneModel) {
    val fragment = this
    val binding = fragment.binding as ListBindingBase
    val loader = binding.loader
    loader.visibility = View.VISIBLE

    CoroutineScope(Dispatchers.IO).launch {
        ringtone.SaveToPhoneStorageCoroutine(fragment, model).run()
    }
}


internal fun RingtoneFragment.setAsRingtone(model: RingtoneModel) {
    val fragment = this
    // On API 30 and up the copy runs in a coroutine, and the scanned uri comes back through the
    // listener, which sets it as the ringtone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        CoroutineScope(Dispatchers.IO).launch {
            ringtone.CopyRingtoneCoroutine(fragment, model, RingtoneInfoHandler(fragment, 1)).run()
        }
    } else {
        var ringtone: Ringtone? = null
        // mkdirs also creates any missing parent folders.
        val toneDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).toString())

        if (!toneDir.exists()) {
            toneDir.mkdirs()
        }

        val flashAlertsDir = File(toneDir, "FlashAlerts")

        if (!flashAlertsDir.exists()) {
            flashAlertsDir.mkdirs()
        }

        val outFile = File(flashAlertsDir, model.name + ".mp3")

        // A model named Bell gives FlashAlerts/Bell.mp3 under the public Ringtones folder.
        RingtoneManager.setActualDefaultRingtoneUri(fragment.context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(outFile))
        val context = fragment.requireContext()
        // The tone is copied there; once copied it is set again, so the system's copy of the default holds it.
        fragment.copyRawFile(model.rawFile, outFile) { copied -> if (copied) RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(outFile)) }
        try {
            // The default is read back only when the app may write system settings. Any exception
            // leaves ringtone null, and then the adapter's applied name stays unchanged.
            if (Settings.System.canWrite(context)) {
                val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                ringtone = RingtoneManager.getRingtone(context, uri)
            }
        } catch (_: Exception) {
        }

        if (ringtone != null) {
            val ringtoneTitle = ringtone.getTitle(fragment.requireContext())
            fragment.ringtoneAdapter.appliedName = ringtoneTitle
            fragment.ringtoneAdapter.notifyDataSetChanged()
        }

        AnalyticsLogger.logEvent("RingtoneScr_SuccessDlg_Show")

        // Save to local
        val preferences = AppPrefs.preferences
        // STATE_FLASH_NOTI is true only when SAVED_LIST_APP holds at least one character; a null
        // value gives false.
        val savedSet = preferences.getString("SAVED_LIST_APP", "")
        val length = (savedSet ?: "").length

        val editor = preferences.edit()
        editor.putBoolean("STATE_FLASH_NOTI", length > 0)
        editor.apply()

        fragment.startSuccessActivity()
    }
}


/**
 * Plays a model's asset in a fresh MediaPlayer and starts its LED pattern. Without the IS_PURCHASE
 * flag, ads are loaded first. Any running sequence and player are stopped and replaced. The
 * prepared duration is written in whole seconds into the adapter's matching item, and that value
 * is shown in the row when playback completes.
 */
internal fun RingtoneFragment.playPreview(model: RingtoneModel) {
    val fragment = this
    if (!AppPrefs.preferences.getBoolean("IS_PURCHASE", false)) {
        fragment.injectedHelper.value.loadAd("ca-app-pub-0000000000000000/0000000000")
        fragment.injectedHelper.value.loadEcoAd(
            fragment.requireActivity(),
            "81"
        )
    }

    fragment.ringtoneScope?.cancel()
    fragment.stopRingtonePlayer()
    fragment.mediaPlayer.release()
    fragment.mediaPlayer = MediaPlayer()

    try {
        //set path file for mediaPlayer
        val afd = fragment.requireContext().assets.openFd(model.rawFile)
        fragment.mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        // prepare runs synchronously, so duration can be read right after it returns.
        fragment.mediaPlayer.prepare()
        //Calculate and insert model.duration
        fragment.ringtoneAdapter!!.let { adapter ->
            val durationMs = fragment.mediaPlayer.duration
            val listItem = adapter.items
            val indexModel = listItem.indexOf(model)
            // The row is found by RingtoneModel equality through indexOf. For 2500 ms the stored
            // duration is 2.
            listItem[indexModel].duration = (durationMs / 1000).toLong()
        }

        fragment.mediaPlayer.setOnCompletionListener {
            fragment.stopPreviewRingtone(model)
            val binding = fragment.binding as ListBindingBase
            val listItem = fragment.ringtoneAdapter?.items
            val indexModel = listItem?.indexOf(model)
            if (indexModel != null && indexModel != -1) {
                // findViewHolderForAdapterPosition gives null for a row that is not laid out, and
                // then no text is changed.
                val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(indexModel) as? RingtoneAdapter.RingtoneViewHolder
                viewHolder.let {
                    it?.binding?.tvAppliedText?.text =
                        AppUtils.formatDuration(model.duration)
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Refresh UI list to show new

    fragment.ringtoneAdapter!!.resetPlayback()
    LedManager.stopBlinking2()

    val selectedItem = model
    val ledPattern = RingtoneData.ringtones[selectedItem.name] ?: emptyArray()
    ToneSequencePlayer(model, fragment).play(ledPattern)
}


internal fun RingtoneFragment.stopPreviewRingtone(model: RingtoneModel) {
    // Stops the player and the LED, then redraws the row with the play icon.
    stopRingtonePlayer()
    ringtoneAdapter.stopPlayback()
}


/**
 * Sets the dialog's two checkboxes from the live phone-state and write-settings grants and closes
 * the dialog once both are granted. When only phone-state is granted and the request came from the
 * button, the write-settings screen is requested after a 500 ms delay, so the two screens open one
 * after the other.
 */
internal fun RingtoneFragment.updateDialog() {
    val f = this
    val phonePermission = ContextCompat.checkSelfPermission(
        f.requireContext(),
        f.readPhoneStatePermission
    ) == PackageManager.PERMISSION_GRANTED

    val write = Settings.System.canWrite(f.requireContext())

    f.storageDelegate.value.binding?.let { b ->
        b.ckbPhone.isChecked = phonePermission
        b.ckbSetting.isChecked = write
    }

    if (phonePermission && write) f.storageDelegate.value.dismiss()

    if (phonePermission && !write && f.permissionRequested) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(500L)
            f.requestWriteSettingsPermission()
        }
    }
}
