/*
 * Marks the shared ConsentManager's formDismissed flag when the consent form closes, then touches
 * the stored listener. The FormError is ignored, so a dismissal with or without an error takes the
 * same path.
 */
package app.consent;

import app.consent.ConsentManager.ConsentCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import mainui.EmptyListener;

public final class ConsentDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager callback;
    public final ConsentCallback consentManager;

    public ConsentDismissHandler(ConsentManager callback, EmptyListener consentManager) {
        this.callback = callback;
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        callback.formDismissed = true;
        if (callback.formShowAttempted) {
            // getClass() only dereferences the listener. A null listener throws
            // NullPointerException; otherwise nothing happens, whichever branch runs.
            consentManager.getClass();
        }
        consentManager.getClass();
    }
}
