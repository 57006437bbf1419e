/*
 * Helpers for starting screens with custom transition animations, checking whether the device
 * shows a navigation bar, and asking the launcher to pin a shortcut to MainActivity. The animated
 * starters record an OPEN_APP_DETAIL preference flag whenever the intent carries an action. If the
 * animated start throws, they start the same intent again without animation. The AppHelpers object
 * at the end forwards to these functions as static methods so Java code can call them.
 */
package app.ext

import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Point
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.drawable.IconCompat
import app.consent.AppPrefs
import app.deferred.putBooleanAsync
import app.res.AnimResources
import app.res.DrawableResources
import app.res.StringResources
import com.obrinex.flashalert.ui.screen.component.main.MainActivity

/**
 * The check compares the sum of the width and height of the app's display metrics with the sum for
 * the real display size. For example, real 1080x2400 against usable 1080x2274 gives 3480 against
 * 3354, so the result is true.
 */
val Context.hasNavigationBar: Boolean get() {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val realSize = Point()
    val screenSize = DisplayMetrics()
    wm.defaultDisplay.let {
        it.getRealSize(realSize)
        it.getMetrics(screenSize)
    }

    return screenSize.run { widthPixels + heightPixels } != realSize.run {x + y}
}

fun Context.startActivityWithSlideAnimation(
    intent: Intent
) {
    // Only intents with an action set the flag. The write is asynchronous, so the new screen may
    // start before it is stored.
    if (intent.action != null) {
        AppPrefs.preference.putBooleanAsync("OPEN_APP_DETAIL", true)
    }

    val options = ActivityOptions.makeCustomAnimation(
        this,
        AnimResources.start_slide_enter,
        AnimResources.start_slide_exit
    ).toBundle()
    // If the animated start throws, the same intent is started once more without options. An
    // exception from that second call reaches the caller.
    try {
        startActivity(intent, options)
    } catch (e: Exception) {
        startActivity(intent)
    }
}

/**
 * Works like startActivityWithSlideAnimation, but goes through the launcher, so any result comes
 * back to the launcher's registered callback.
 */
fun ActivityResultLauncher<Intent>.launchWithSlideAnimation(
    context: Context,
    intent: Intent
) {
    if (intent.action != null) {
        AppPrefs.preference.putBooleanAsync("OPEN_APP_DETAIL", true)
    }

    val options = ActivityOptionsCompat.makeCustomAnimation(
        context,
        AnimResources.start_slide_enter,
        AnimResources.start_slide_exit
    )
    try {
        launch(intent, options)
    } catch (e: Exception) {
        launch(intent, null)
    }
}

/**
 * Same as launchWithSlideAnimation except for the up/down enter and exit animations.
 */
fun ActivityResultLauncher<Intent>.launchWithUpDownAnimation(
    context: Context,
    intent: Intent
) {
    if (intent.action != null) {
        AppPrefs.preference.putBooleanAsync("OPEN_APP_DETAIL", true)
    }

    val options = ActivityOptionsCompat.makeCustomAnimation(
        context,
        AnimResources.start_up_down_enter,
        AnimResources.start_up_down_exit
    )
    try {
        launch(intent, options)
    } catch (e: Exception) {
        launch(intent, null)
    }
}

fun addLauncherShortcut(context: Context) {
    // The !! throws if ShortcutManager is unavailable, before the pinned check runs.
    val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!

    // Nothing to do when the shortcut is already pinned
    if (shortcutManager.pinnedShortcuts.any { it.id == "FlashAlert_Shortcut_Id" }) {
        // The shortcut is found by its fixed id, so a second call only shows this toast.
        Toast.makeText(context, "Shortcut is already added", Toast.LENGTH_SHORT).show()
        return
    }

    val shortcutManagerH = context.getSystemService(ShortcutManager::class.java)
    // When pinning is not supported, the function returns without any message.
    if (shortcutManagerH != null && shortcutManagerH.isRequestPinShortcutSupported) {
        val shortLabel = context.getString(StringResources.title_shortcut)
        val longLabel = context.getString(StringResources.title_shortcut)
        val icon = IconCompat.createWithResource(
            context.resources,
            context.packageName,
            DrawableResources.icon_shortcut
        )
        // The extra carries the shortcut id so MainActivity can tell it was opened from the
        // shortcut.
        val intents = arrayOf(Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra(
                "FlashAlert_Shortcut_Name",
                "FlashAlert_Shortcut_Id"
            )
        })
        // A failed require throws IllegalArgumentException, and the pin request is never made.
        require(!TextUtils.isEmpty(shortLabel)) { "Shortcut must have a non-empty label" }
        require(intents.isNotEmpty()) { "Shortcut must have an intent" }

        val pinnedShortcutCallbackIntent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE. Its IntentSender goes to requestPinShortcut as the
        // callback for a successful pin.
        val successCallback = PendingIntent.getBroadcast(
            context, 0,
            pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE
        ).intentSender

        val sdkInt = Build.VERSION.SDK_INT
        val pinManager = context.getSystemService(ShortcutManager::class.java)!!
        val builder = ShortcutInfo.Builder(context, "FlashAlert_Shortcut_Id")
            .setShortLabel(shortLabel)
            .setIntents(intents)
        builder.setIcon(icon.toIcon(context))
        if (!TextUtils.isEmpty(longLabel)) {
            builder.setLongLabel(longLabel)
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage("")
        }
        builder.setRank(0)
        // From API 29 the shortcut is marked not long-lived. Older
        // versions get the extraLongLived extra, set to false.
        if (sdkInt >= 29) {
            builder.setLongLived(false)
        } else {
            val extras = PersistableBundle()
            extras.putBoolean("extraLongLived", false)
            builder.setExtras(extras)
        }
        if (sdkInt >= 33) {
            builder.setExcludedFromSurfaces(0)
        }
        // This only asks the launcher to pin the shortcut and does not wait for the answer. The
        // user may still decline.
        pinManager.requestPinShortcut(builder.build(), successCallback)
    }
}

/**
 * The helpers above, callable as AppHelpers.x(...) from Java and Kotlin.
 */
object AppHelpers {
    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun startActivityWithSlideAnimation(context: Context, intent: Intent) = context.startActivityWithSlideAnimation(intent)

    @JvmStatic
    fun launchWithSlideAnimation(launcher: ActivityResultLauncher<Intent>, context: Context, intent: Intent) =
        launcher.launchWithSlideAnimation(context, intent)

    @JvmStatic
    fun launchWithUpDownAnimation(launcher: ActivityResultLauncher<Intent>, context: Context, intent: Intent) =
        launcher.launchWithUpDownAnimation(context, intent)

    /**
     * Any exception from launch is caught and dropped, so the caller cannot tell whether the
     * launch happened.
     */
    @JvmStatic
    fun safeLaunch(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        try {
            launcher.launch(intent)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun addLauncherShortcut(context: Context) = app.ext.addLauncherShortcut(context)
}
