/*
 * Records a failed consent-info update by logging under tag REN and setting the shared
 * ConsentManager's consentState to 2. The FormError details are dropped.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;

    public ConsentUpdateFailureListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("REN", "onConsentInfoUpdateFailure: ");
        // Overwrites any earlier value, including 1 from the success listener.
        this.consentManager.consentState = 2;
    }
}
