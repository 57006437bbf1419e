/*
 * Stores the chosen language in default SharedPreferences and builds contexts and configurations
 * that use it. getSavedLocale and wrapWithSavedLanguage read the "language" key, which applyLocale
 * writes. wrapWithLanguage writes KEY_SELECTED_LANGUAGE instead, sets the process default Locale
 * and returns a configuration context, so the language applies to a context only once that
 * returned context is used. Only the language code is stored, so country and variant are dropped.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

object LocaleManager {
    private const val KEY_SELECTED_LANGUAGE = "Locale.Manager.Selected.Language"

    /**
     * Reads the "language" key, the one applyLocale writes; when unset, the device default language
     * is returned.
     */
    fun getSavedLocale(context: Context): Locale {
        val languageCode = PreferenceManager.getDefaultSharedPreferences(context)
            ?.getString("language", Locale.getDefault().language) ?: Locale.ENGLISH.language
        return Locale(languageCode)
    }

    /**
     * Falls back to the current default Locale's language when "language" is unset, then goes
     * through wrapWithLanguage.
     */
    fun wrapWithSavedLanguage(context: Context): Context {
        val defaultLocale = Locale.getDefault().language
        val savedLanguage = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("language", defaultLocale) ?: defaultLocale

        return wrapWithLanguage(context, savedLanguage)
    }

    @JvmStatic
    fun applyLocale(
        wrapper: ContextWrapper,
        newLocale: Locale
    ): Configuration? {

        // commit() writes synchronously, so getSavedLocale below reads the new value; for
        // Locale("pt", "BR") it stores "pt" and compares against Locale("pt").
        PreferenceManager.getDefaultSharedPreferences(wrapper)
                .edit()
                .putString("language", newLocale.language)
                .commit()
        val res = wrapper.resources
        val config = res.configuration
        val locale = getSavedLocale(wrapper)
        // Returns the updated configuration only when the locale really changed, and null when it
        // already matched.
        if (config.locale != locale) {
            config.setLocale(locale)
            PreferenceManager.getDefaultSharedPreferences(wrapper)
                .edit()
                .putString("language", locale.language)
                .commit()
            res.updateConfiguration(config, res.displayMetrics)
            return config
        }
        return null
    }

    fun wrapWithLanguage(context: Context, language: String): Context {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString(KEY_SELECTED_LANGUAGE, language).commit()

        // Built from the code alone, e.g. "fr" gives Locale("fr") with no country.
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration

        // Layout direction follows the locale, so a right-to-left language also flips layouts.
        configuration?.setLocale(locale)
        configuration?.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    const val ACTION_LOCALE_CHANGED = "ON_LOCALE_CHANGED_ACTION"
    const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
}
