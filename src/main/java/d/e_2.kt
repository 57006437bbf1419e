/*
 * Wraps an IntentSenderRequest in an Intent with a fixed action and extra key for launching, and
 * returns the result Intent and code unchanged as an ActivityResult.
 */
package d

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class e_2 : a_2<IntentSenderRequest, ActivityResult>() {
    override fun a(context: Context, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun c(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(intent, resultCode)
    }
}
