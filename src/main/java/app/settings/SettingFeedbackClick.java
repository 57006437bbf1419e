package app.settings;

import android.content.Intent;

import analytics.AnalyticsLogger;
import app.billing.flow.PurchaseLauncher;
import app.consent.SupportContacts;
import app.ext.AppHelpers;
import app.res.StringResources;

import billing2.IapEco;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 opens the feedback mail chooser; otherwise starts the purchase.
public final class SettingFeedbackClick implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingFeedbackClick(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 opens a mail chooser addressed to the support addresses. Any other kind starts the
     * lifetime purchase.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                AnalyticsLogger.logEvent("SettingScr_Feedback_Clicked");
                String mailSubject = settingsFragment.getString(StringResources.mail_subject);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/email");
                intent.putExtra("android.intent.extra.EMAIL", SupportContacts.supportEmails);
                intent.putExtra("android.intent.extra.SUBJECT", mailSubject);
                // The body is empty, so the mail app opens with no prefilled text.
                intent.putExtra("android.intent.extra.TEXT", "");
                // Prefer Gmail when it is installed.
                if (settingsFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
                    intent.setPackage("com.google.android.gm");
                }
                // The chooser title is the subject with a trailing colon. For example, a subject
                // of Feedback gives the title Feedback:.
                String subject = ((Object) mailSubject) + ":";
                AppHelpers.startActivityWithSlideAnimation(settingsFragment.requireContext(), Intent.createChooser(intent, subject));
                break;
            default:
                AnalyticsLogger.logEvent("SettingScr_BuyNow_Clicked");
                IapEco iapClient = settingsFragment.iapEco;
                // The billing client must be set before a buy click. If it is not, this throws to
                // the caller, since nothing here catches it.
                if (iapClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iapEco");
                    throw null;
                }
                PurchaseLauncher.launchLifetimePurchase(settingsFragment.requireActivity(), iapClient, new BackendResponseBase(settingsFragment));
                break;
        }
        return unit;
    }
}
