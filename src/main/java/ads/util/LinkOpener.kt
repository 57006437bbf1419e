/*
 * Each call fires one ACTION_VIEW intent, and the kind of context passed decides whether a new
 * task is requested.
 */
package ads.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an ad's link (store page or web) in whatever app handles it. */
object LinkOpener {
    @JvmStatic
    fun openLink(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since
        // there is no task to join.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only ActivityNotFoundException is caught; other failures from startActivity reach the
        // caller.
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // No installed app opens the link.
        }
    }
}
