package ads.appopen2

import android.view.View
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import ecoads.R
import kotlinx.coroutines.delay
import ui.ViewVisibility

/**
 * Counts down three seconds: after one second it shows "2s", then "1s", then at zero hides the
 * label and shows ivSkip.
 */
suspend fun EcoAppOpenAdActivity.skipCountdownJob() {
    countdownSeconds = 3
    if (countdownSeconds <= 0) return
    delay(1000)
    do {
        countdownSeconds--
        countdownView?.text = "${getString(R.string.skip_after)} ${countdownSeconds}s"
        countdownView?.let { ViewVisibility.show(it) }
        ViewVisibility.hide(findViewById<View>(R.id.pdLoading))
        if (countdownSeconds == 0) {
            countdownView?.let { ViewVisibility.hide(it) }
            ViewVisibility.show(findViewById<View>(R.id.ivSkip))
        }
        if (countdownSeconds <= 0) break
        delay(1000)
    } while (true)
}
