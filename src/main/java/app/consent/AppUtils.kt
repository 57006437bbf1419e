/*
 * Stateless helpers that hand work to Android: a delayed callback on the main thread, system
 * settings and Play review screens, and share intents, plus two string helpers for script paths
 * and durations. None of them keeps state between calls. Each takes the Context or Activity it
 * needs. The screen-launching helpers log or swallow their failures instead of throwing.
 */
package app.consent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.ext.launchWithUpDownAnimation
import app.res.StringResources
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppUtils {
    /**
     * Waits in an IO coroutine, then starts a second coroutine on Main so supplier runs on the UI
     * thread. Neither scope is kept, so a pending call cannot be cancelled.
     */
    fun delayMain(timeMillis: Long, supplier: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(timeMillis)
            CoroutineScope(Dispatchers.Main).launch {
                supplier()
            }
        }
    }

    fun getAudioJsonPath(context: Context, audioPath: String?): String {
        if ("" == audioPath) {
            return ""
        }

        // Scripts live in the FlashScripForMusic folder under filesDir. If that folder is missing,
        // the result is the empty string, the same as for a missing script.
        val file = File(context.filesDir.absolutePath, "FlashScripForMusic")
        if (!file.exists()) {
            return ""
        }
        // Every .mp3 in the name becomes .json, so song.mp3 maps to FlashScripForMusic/song.json.
        val fileInput = File(file, audioPath!!.replace(".mp3", ".json"))

        if (fileInput.exists()) {
            return fileInput.absolutePath
        }
        return ""
    }

    /**
     * duration is in seconds: 125 gives 2 minutes and 5 seconds, so "02:05". Minutes never roll
     * over into hours, so 3725 gives "62:05".
     */
    fun formatDuration(duration: Long): String {
        val secondValue = duration % 60

        val seconds = if (secondValue > 9) {
            secondValue.toString()
        } else {
            "0$secondValue"
        }

        val minuteValue = duration / 60

        val minute = if (minuteValue > 9) {
            minuteValue.toString()
        } else {
            "0$minuteValue"
        }
        return "$minute:$seconds"
    }


    @SuppressLint("BatteryLife")
    @JvmStatic
    fun requestBatteryOptimizationExemption(context: Context) {
        try {
            val intent = Intent()
            val packageName = context.packageName
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The system dialog opens only when this package is not already exempt, so calls made
            // after the exemption is granted show nothing.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // The device has no screen for this request
        }
    }

    @JvmStatic
    fun requestInAppReview(activity: Activity) {
        // The ReviewManager gets the application context when there is one, while
        // ReviewFlowListener still receives the Activity itself.
        val context = activity.applicationContext ?: activity
        val manager: ReviewManager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        val listener = ReviewFlowListener(manager, activity)
        request.addOnSuccessListener(listener)
        request.addOnFailureListener { it.printStackTrace() }
    }


    @JvmStatic
    fun shareAudio(
        context: Context, audioPath: String?,
        packageName: String?,
        shareAudioLauncher: ActivityResultLauncher<Intent>
    ) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, audioPath)

            // The path is shared as plain text, not as a file. A null packageName opens the system
            // chooser, and any other value targets that app directly.
            if (packageName == null) {
                val apps = Intent.createChooser(shareIntent, "Choose Application")
                shareAudioLauncher.launchWithUpDownAnimation(context, apps)
            } else {
                val pm = context.packageManager

                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // In that case a toast is shown and nothing is launched.
                try {
                    pm.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(
                        context,
                        context.getString(StringResources.this_app_is_not_installed),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                shareIntent.setPackage(packageName)
                shareAudioLauncher.launchWithUpDownAnimation(context, shareIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
