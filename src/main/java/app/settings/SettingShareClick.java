package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import analytics.AnalyticsLogger;
import app.ext.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handlers of the settings screen, selected by kind.
public final class SettingShareClick implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingShareClick(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 shares the store link as plain text, kind 1 opens the store page, and any other kind
     * adds a launcher shortcut. Always returns Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                AnalyticsLogger.logEvent("SettingScr_Invite_Clicked");
                // The link is built from the running package name, so each build shares its own
                // store page.
                String string = "https://play.google.com/store/apps/details?id=" + settingsFragment.requireActivity().getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", string);
                intent.setType("text/plain");
                AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireContext(), Intent.createChooser(intent, "Choose Application"));
                break;
            case 1:
                AnalyticsLogger.logEvent("SettingScr_RateApp_Clicked");
                // Only ActivityNotFoundException is caught, for devices where no app can view the
                // link. It is printed and the click does nothing more.
                try {
                    String str = "https://play.google.com/store/apps/details?id=" + settingsFragment.requireActivity().getPackageName();
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(str));
                    AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireContext(), intent2);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                AnalyticsLogger.logEvent("SettingScr_AddShortcut_Clicked");
                AppHelpers.addLauncherShortcut(settingsFragment.requireContext());
                break;
        }
        return unit;
    }
}
