/*
 * Launches the given Intent unchanged and wraps the returned Intent and result code in an
 * ActivityResult.
 */
package d

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class d_2 : a_2<Intent, ActivityResult>() {
    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    override fun c(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(intent, resultCode)
    }
}
