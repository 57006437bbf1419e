/*
 * Drives the loading and skip controls of the app-open ad screen from WebView page events. When a
 * page becomes visible or finishes loading, both loading indicators are hidden. Then the skip icon
 * appears at once, or, if countdownSeconds is positive, a countdown coroutine starts in the
 * activity's lifecycle scope. Both callbacks share the activity's adShown flag, which decides
 * whether a countdown is started.
 */
package ads.appopen2

import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.ui.close.setGone
import app.ui.close.setVisible

class AppOpenWebViewClient(private val activity: EcoAppOpenAdActivity) : WebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        activity.loadingProgress?.setGone()
        // With no URL there is no countdown, so the skip icon is shown at once.
        if (url == null) {
            activity.webLoadingProgress?.setGone()
            activity.skipView?.setVisible()
        } else {
            activity.webLoadingProgress?.setGone()
            if (activity.countdownSeconds > 0) {
                if (!activity.adShown) {
                    // Cancels any earlier countdown job before replacing the reference, so the
                    // replaced job does not keep running beside the new one.
                    activity.countdownJob?.cancel()
                    activity.countdownJob =
                        activity.lifecycleScope.launch {
                            activity.adShown = true
                            activity.countdown()
                        }
                }
            } else {
                activity.skipView?.setVisible()
            }
        }
    }

    /**
     * Repeats the onPageCommitVisible logic, so whichever event comes first can start the
     * countdown; once adShown is set, the later event skips it.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        activity.loadingProgress?.setGone()
        if (url == null) {
            activity.webLoadingProgress?.setGone()
            activity.skipView?.setVisible()
        } else {
            activity.webLoadingProgress?.setGone()
            if (activity.countdownSeconds > 0) {
                if (!activity.adShown) {
                    activity.countdownJob?.cancel()
                    activity.countdownJob =
                        activity.lifecycleScope.launch {
                            activity.adShown = true
                            activity.countdown()
                        }
                }
            } else {
                activity.skipView?.setVisible()
            }
        }
        super.onPageFinished(view, url)
    }
}
