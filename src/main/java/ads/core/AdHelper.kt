/*
 * All five hooks have empty bodies, so subclasses override only the buttons their screen has.
 */
package ads.core

/**
 * What an ad's own buttons ask of the app (close, remove ads, install, about ads); no-ops here.
 */
open class AdHelper {
    open fun onClose() {}
    open fun onRemoveAds() {}
    open fun onInstallButtonClick(googlePlayLink: String) {}
    open fun onAboutAds() {}
    open fun execute() {}
}
