package app.ads

import android.os.Handler
import android.os.Looper
import ads.common.AdHelper
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd

/**
 * Posts a task for the given [EcoCollapsibleBannerAd] to the main thread.
 */
internal class MainThreadAdCallback(private val bannerAd: EcoCollapsibleBannerAd) : AdHelper() {
    /**
     * Builds a Handler for each call; the runnable runs later on the main thread.
     */
    override fun execute() {
        Handler(Looper.getMainLooper()).post(AdRunnable(bannerAd = bannerAd, code = 1))
    }
}
