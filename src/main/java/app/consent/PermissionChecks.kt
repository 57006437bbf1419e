/*
 * Answers permission questions from three places: the runtime permission state, the secure setting
 * that lists enabled notification listeners, and a flag stored in AppPrefs under the permission's
 * name.
 */
package app.consent

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat

object PermissionChecks {
    @JvmStatic
    fun hasPhoneStatePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val pkgName: String = context.packageName
        val flat =
            Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        // The setting holds flattened component names joined by colons. Any entry whose package is
        // this app counts, whatever its class.
        if (!TextUtils.isEmpty(flat) && flat != null) {
            val names =
                flat.split(":")
                    .toTypedArray()
            for (name in names) {
                val cn: ComponentName? = ComponentName.unflattenFromString(name)
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Compares the flag stored under the permission's own name with
     * shouldShowRequestPermissionRationale and returns true when they differ, for example a stored
     * true with no rationale to show.
     */
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
        return AppPrefs.preference.getBoolean(
            permission,
            false
        ) != activity.shouldShowRequestPermissionRationale(permission)
    }
}
