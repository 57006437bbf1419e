package app.settings;

import android.content.Intent;
import android.net.Uri;

import ads.appopen2.EcoAppOpenAd;

import analytics.AnalyticsLogger;
import app.ext.AppHelpers;

import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Settings screen actions, selected by kind; kind 0 builds the ad request.
public final class SettingPolicyClick implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingPolicyClick(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The result depends on kind. Kind 0 returns the built ad request instead of Unit, kind 1
     * opens the privacy policy, and other kinds open the permission screen.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                EcoAppOpenAd adRequest = new EcoAppOpenAd();
                adRequest.context = settingsFragment.requireActivity();
                adRequest.adId = "92";
                return adRequest;
            case 1:
                AnalyticsLogger.logEvent("SettingScr_Policy_Clicked");
                // Any exception from opening the policy link is printed and swallowed, so this
                // click cannot crash the screen.
                try {
                    AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireContext(), new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy/flash-alert")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireActivity(), new Intent(settingsFragment.requireActivity(), PermissionActivity.class));
                break;
        }
        return unit;
    }
}
