/*
 * Wraps the base context with the saved language before anything else runs, then in onCreate
 * applies it again, which also resets the process default Locale.
 */
package app.locale

import android.app.Application
import android.content.Context

open class LocaleApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        LocaleManager.wrapWithLanguage(this, LocaleManager.getSavedLocale(this).language)
    }
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.wrapWithSavedLanguage(base))
    }

}
