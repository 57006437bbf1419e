/*
 * Created by ConsentInfoSuccessListener for the form it loads. It reaches the shared
 * ConsentManager through that listener's manager field and sets formDismissed, which the success
 * listener checks before it sets formShowAttempted.
 */
package app.consent;

import app.consent.ConsentManager.ConsentCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import mainui.EmptyListener;

public final class ConsentFormShowListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInfoSuccessListener callback;
    public final ConsentCallback consentCallback;

    public ConsentFormShowListener(ConsentInfoSuccessListener consentCallback, EmptyListener callback) {
        this.callback = consentCallback;
        this.consentCallback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        callback.manager.formDismissed = true;

        if (callback.manager.formShowAttempted) {
            consentCallback.getClass();
        }
        consentCallback.getClass();
    }
}
