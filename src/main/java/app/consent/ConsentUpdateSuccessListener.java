/*
 * Success counterpart of ConsentUpdateFailureListener: logs under tag REN and sets the shared
 * ConsentManager's consentState to 1. This replaces whatever value an earlier callback left there.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;

    public ConsentUpdateSuccessListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Log.d("REN", "onConsentInfoUpdateSuccess: ");
        this.consentManager.consentState = 1;
    }
}
