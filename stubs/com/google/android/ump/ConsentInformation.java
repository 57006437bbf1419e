// Stand-in for Google's User Messaging Platform (not available here): the app's consent state.
package com.google.android.ump;

import android.app.Activity;

/**
 * It lacks the SDK's reset method and ConsentStatus constants, so callers compare bare int codes.
 */
public interface ConsentInformation {
    /** 2 (required) until the user makes a choice in the form, then 3 (obtained). */
    int getConsentStatus();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    boolean isConsentFormAvailable();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
