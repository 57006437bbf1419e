/*
 * Pauses the banner's refresh countdown while its lifecycle owner is stopped, resumes it on start,
 * and on destroy releases the WebView and cancels pending jobs.
 */
package com.obrinex.ads.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EcoBannerAdViewObserver(private val adView: EcoBannerAdView) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Zero until an online load succeeds; the count resumes from currentCount.
        if (adView.refreshCount > 0) {
            // A load answered while stopped has started a count already; only one may run.
            adView.plusCountJob?.cancel()
            adView.adContainer?.let { adView.plusCount(it) }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        adView.plusCountJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adView.webView.destroy()
        adView.plusCountJob?.cancel()
        adView.loadJob?.cancel()
    }
}
