/*
 * Runs the skip countdown on the app-open ad activity, starting from 3. It waits one second, then
 * each second it decrements the count, shows "skip after Ns" and hides the loading view. The text
 * reads 2s after one second and 1s after two. After three seconds the text is hidden and the skip
 * icon appears.
 */
package ads.appopen2

import android.view.View
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import app.ui.close.setGone
import app.ui.close.setVisible
import com.obrinex.ads.R
import kotlinx.coroutines.delay

suspend fun EcoAppOpenAdActivity.skipCountdownJob() {
    countdownSeconds = 3
    if (countdownSeconds <= 0) return
    delay(1000)
    do {
        countdownSeconds--
        countdownView?.text = "${getString(R.string.skip_after)} ${countdownSeconds}s"
        countdownView?.setVisible()
        findViewById<View>(R.id.pdLoading).setGone()
        if (countdownSeconds == 0) {
            countdownView?.setGone()
            findViewById<View>(R.id.ivSkip).setVisible()
        }
        if (countdownSeconds <= 0) break
        delay(1000)
    } while (true)
}
