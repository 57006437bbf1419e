/*
 * Makes a URI the device's default ringtone, marks its title as applied in the list, records
 * whether a saved app list exists, then opens the success screen. If the URI has no path, nothing
 * is done.
 */
package ringtone

import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import analytics.AnalyticsLogger
import app.consent.AppPrefs

suspend fun setRingtone(uri: Uri, fragment: RingtoneFragment) {
    uri.path?.let {
        val context = fragment.context
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
        val ringtoneContext = fragment.requireContext()
        // The default is read back instead of reusing uri, so the title shown is whatever the
        // system now holds; without WRITE_SETTINGS, or on any exception, the name stays unchanged.
        val ringtone: Ringtone? = try {
            if (Settings.System.canWrite(ringtoneContext)) {
                RingtoneManager.getRingtone(
                    ringtoneContext,
                    RingtoneManager.getActualDefaultRingtoneUri(ringtoneContext, RingtoneManager.TYPE_RINGTONE)
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (ringtone != null) {
            with(fragment.ringtoneAdapter) {
                appliedName = ringtone.getTitle(fragment.requireContext())
                notifyDataSetChanged()
            }
        }
        AnalyticsLogger.log("RingtoneScr_SuccessDlg_Show")
        val prefs = AppPrefs.preference
        // STATE_FLASH_NOTI becomes true only when SAVED_LIST_APP is a non-empty string; a missing
        // or empty value gives false.
        var state = false
        val string = (prefs.getString("SAVED_LIST_APP", "") ?: "")
        if (string.length > 0) {
            state = true
        }
        prefs.edit {
            putBoolean("STATE_FLASH_NOTI", state)
        }
        fragment.startSuccessActivity()
    }
}
