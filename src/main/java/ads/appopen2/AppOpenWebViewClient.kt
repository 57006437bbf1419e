package ads.appopen2

import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.launch
import scopes.lifecycleScopeOf
import ui.ViewVisibility

/**
 * Drives the ad's WebView UI from page events; both callbacks below share the same logic because
 * either may be the first to report the page as ready.
 */
class AppOpenWebViewClient(private val activity: EcoAppOpenAdActivity) : WebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        activity.emdAppOpen2Backup?.let { ViewVisibility.hide(it) }
        // With no URL there is no countdown, so emdIvAppOpen is shown at once.
        if (url == null) {
            activity.nrCallback?.let { ViewVisibility.hide(it) }
            activity.emdIvAppOpen?.let { ViewVisibility.show(it) }
        } else {
            activity.nrCallback?.let { ViewVisibility.hide(it) }
            if (activity.countdownSeconds > 0) {
                // adShown guards against starting a second countdown when both callbacks fire for
                // one page.
                if (!activity.adShown) {
                    // Cancelling before relaunching keeps only one countdown job running if a
                    // launched job has not yet set adShown.
                    activity.countdownJob?.cancel()
                    activity.countdownJob =
                        lifecycleScopeOf(activity).launch {
                            activity.adShown = true
                            activity.countdown2()
                        }
                }
            } else {
                activity.emdIvAppOpen?.let { ViewVisibility.show(it) }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.emdAppOpen2Backup?.let { ViewVisibility.hide(it) }
        if (url == null) {
            activity.nrCallback?.let { ViewVisibility.hide(it) }
            activity.emdIvAppOpen?.let { ViewVisibility.show(it) }
        } else {
            activity.nrCallback?.let { ViewVisibility.hide(it) }
            if (activity.countdownSeconds > 0) {
                if (!activity.adShown) {
                    activity.countdownJob?.cancel()
                    activity.countdownJob =
                        lifecycleScopeOf(activity).launch {
                            activity.adShown = true
                            activity.countdown2()
                        }
                }
            } else {
                activity.emdIvAppOpen?.let { ViewVisibility.show(it) }
            }
        }
        super.onPageFinished(view, url)
    }
}
