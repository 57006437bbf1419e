/*
 * Failure listener for a consent-info update that ignores the FormError. Its only observable
 * effect is a NullPointerException from getClass() when the stored listener is null.
 */
package app.consent;

import app.consent.ConsentManager.ConsentCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import mainui.EmptyListener;

public final class ConsentUpdateFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentCallback callback;

    public ConsentUpdateFailureCallback(EmptyListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        callback.getClass();
    }
}
