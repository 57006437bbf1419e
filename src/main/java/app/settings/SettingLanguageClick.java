package app.settings;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsLogger;
import app.ext.AppHelpers;
import app.res.StyleResources;
import app.ui.dialog.LanguageDialog;

import com.obrinex.flashalert.ui.screen.component.about_eco.AboutEcoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 opens the about screen; otherwise shows the language dialog.
public final class SettingLanguageClick implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingLanguageClick(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 opens the about screen without an analytics event. Any other kind logs the click and
     * shows the language dialog.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireActivity(), new Intent(settingsFragment.requireContext(), AboutEcoActivity.class));
                break;
            default:
                AnalyticsLogger.logEvent("SettingScr_Language_Clicked");
                Context requireContext = settingsFragment.requireContext();
                LanguageDialog languageDialog = new LanguageDialog(requireContext, StyleResources.DialogMaterial);
                // Kind 0 is the branch that applies a language code. Any other kind would cast the
                // selection to Boolean and fail.
                languageDialog.onLanguageSelected = new LanguageChangeHandler(settingsFragment, 0);
                languageDialog.show();
                break;
        }
        return unit;
    }
}
