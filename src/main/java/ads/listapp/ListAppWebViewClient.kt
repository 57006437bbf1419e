/*
 * Hides the activity's progress bar when the WebView reports a finished page; a null progressBar
 * makes that a no-op.
 */
package ads.listapp

import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.close.setGone
import com.obrinex.ads.listapp.EcoListAppActivity

/** The "more apps" page's client: the loading spinner goes once the page is drawn. */
class ListAppWebViewClient(private val activity: EcoListAppActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBar?.setGone()
    }
}
