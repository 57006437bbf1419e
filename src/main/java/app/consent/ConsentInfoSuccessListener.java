/*
 * Handles a successful consent-info update. When a form is available and consent is required, it
 * loads and shows the form with a ConsentFormShowListener attached. It then sets formShowAttempted
 * on the shared ConsentManager, unless hasRequested or formDismissed is already set.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import app.consent.ConsentManager.ConsentCallback;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation;
import mainui.EmptyListener;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentCallback callback;
    public final Activity activity;
    public final ConsentManager manager;

    public ConsentInfoSuccessListener(ConsentManager manager, Activity activity, EmptyListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int consentStatus = this.manager.consentInformation.getConsentStatus();
        ConsentInformation info = this.manager.consentInformation;
        Log.e("KAI", "onConsentInfoUpdateSuccess: " + consentStatus + "##" + info.getPrivacyOptionsRequirementStatus());
        // Status 2 is UMP's ConsentStatus.REQUIRED. Any other status, or no available form, leaves
        // the manager untouched.
        if (info.isConsentFormAvailable() && info.getConsentStatus() == 2) {
            ConsentCallback listener = callback;
            ConsentFormShowListener consentFormListener = new ConsentFormShowListener(this, (EmptyListener) listener);
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentFormListener);
            if (!manager.hasRequested && !manager.formDismissed) {
                manager.formShowAttempted = true;
                // Logs the milliseconds since requestStartTime. For example, a start of 1000 and a
                // current time of 1450 logs 450.
                Log.e("KAI", "onConsentInfoUpdateSuccess: time để hiển thị là " + (System.currentTimeMillis() - manager.requestStartTime));
                listener.getClass();
            }

        }
    }
}
