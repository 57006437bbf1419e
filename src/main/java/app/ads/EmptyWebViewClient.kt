/*
 * A WebViewClient that overrides nothing and keeps every default behaviour.
 */
package app.ads

import android.webkit.WebViewClient

class EmptyWebViewClient : WebViewClient() {
}
