// Stand-in for Google's User Messaging Platform (not available here): consent kept in the app's SharedPreferences, asked with a plain two-button dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps consent in local preferences, while the SDK fetches consent information from its servers.
 */
public final class UserMessagingPlatform {
    private static final String PREFS = "ump_stand_in";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_CONSENT = "personal_data_consent";
    private static final int STATUS_REQUIRED = 2;
    private static final int STATUS_OBTAINED = 3;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsent(context.getApplicationContext());
    }

    /** Shows the form while consent is required; otherwise reports the dismissal at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getConsentStatus() == STATUS_REQUIRED) {
            showForm(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Lets the user change the choice made earlier. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(activity, listener);
    }

    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        SharedPreferences prefs = prefs(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app asks for your consent to use your personal data to show personalised ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    prefs.edit().putInt(KEY_STATUS, STATUS_OBTAINED).putBoolean(KEY_CONSENT, true).apply();
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    prefs.edit().putInt(KEY_STATUS, STATUS_OBTAINED).putBoolean(KEY_CONSENT, false).apply();
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static final class StoredConsent implements ConsentInformation {
        private final Context context;

        StoredConsent(Context context) {
            this.context = context;
        }

        @Override
        public int getConsentStatus() {
            // Reads required until a choice is stored, while the SDK reports unknown before its
            // first update completes.
            return prefs(context).getInt(KEY_STATUS, STATUS_REQUIRED);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            // Fixed here, while the SDK sets it from the update's answer.
            return PrivacyOptionsRequirementStatus.REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            // Always true here, while the SDK reports whether a form is configured.
            return true;
        }

        @Override
        public boolean canRequestAds() {
            return getConsentStatus() != STATUS_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Ignores params and never calls onFailure, while the SDK can report a failed update.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
    }
}
