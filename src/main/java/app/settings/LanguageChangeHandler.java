package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import app.consent.AppPrefs;
import app.deferred.PreferenceWriter;
import app.ext.AppHelpers;
import app.locale.LocaleManager;

import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 applies a chosen language code; otherwise stores the purchase state.
public final class LanguageChangeHandler implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public LanguageChangeHandler(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 expects a String language code and any other kind expects a Boolean. A wrong argument
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                String it2 = (String) it;
                SettingsFragment settingsFragment = this.fragment;
                try {
                    Locale locale = new Locale(it2);
                    // The language is stored as Locale reports it, not as the raw argument.
                    String value = locale.getLanguage();
                    SharedPreferences sharedPreferences = AppPrefs.preferences;
                    // The preference store must be initialised first. If it is not, the exception
                    // thrown here is caught and printed below, and nothing is saved.
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("CURRENT_LANGUAGE", value);
                    editor.apply();
                    // The host must be MainActivity. Any other host ends in the catch after the
                    // language is already saved, so no restart happens.
                    MainActivity activity = (MainActivity) settingsFragment.requireActivity();
                    Configuration configuration = LocaleManager.applyLocale(activity, locale);
                    Intent intent2 = new Intent("ON_LOCALE_CHANGED_ACTION");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CONFIGURATION_KEY", configuration);
                    intent2.putExtras(bundle);
                    activity.sendBroadcast(intent2);
                    // Restarting from the splash screen and finishing this task's activities
                    // recreates every screen under the new locale.
                    AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireContext(), new Intent(settingsFragment.requireActivity(), SplashActivity.class));
                    settingsFragment.requireActivity().finishAffinity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                boolean booleanValue = ((Boolean) it).booleanValue();
                SharedPreferences sharedPreferences2 = AppPrefs.preferences;
                // This branch has no try block, so an uninitialised preference store propagates to
                // the caller.
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                PreferenceWriter.putBoolean(sharedPreferences2, "IS_PURCHASE", booleanValue);
                // Only a true purchase state refreshes the fragment.
                if (booleanValue) {
                    this.fragment.onResume();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
