// Stand-in for Google's User Messaging Platform (not available here): the consent form's dismissal callback.
package com.google.android.ump;

import androidx.annotation.Nullable;

/**
 * It lacks the SDK's show method.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
