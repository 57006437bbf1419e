/*
 * Ties the banner's refresh countdown and WebView to a lifecycle: pause stops the countdown,
 * resume continues it from the current count, and destroy releases the WebView and both jobs.
 */
package com.obrinex.ads.bannercollapsible

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EcoCollapsibleBannerAdBuilderListener(private val ad: EcoCollapsibleBannerAd) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // maxCount stays 0 until an ad loads, so nothing restarts before that.
        if (ad.maxCount > 0) {
            // A load answered while paused has started a countdown already; only one may run.
            ad.refreshJob?.cancel()
            ad.container?.let {
                ad.plusCount(it)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        ad.refreshJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ad.webView.destroy()
        ad.refreshJob?.cancel()
        ad.loadJob?.cancel()
    }
}
