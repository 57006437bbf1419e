/*
 * When the launched screen returns, reads IS_PURCHASE from shared preferences and picks the
 * follow-up for the fragment's activity.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.consent.AppPrefs;
import app.consent.AppUtils;

/**
 * Result of the paywall opened from the flash alert tab: buyers are asked for a review, others see
 * an interstitial.
 */
public final class TaskResultHandler implements ActivityResultCallback<Object> {
        /**
         * Never read by onActivityResult, so every instance behaves the same whatever type it was
         * given.
         */
        public final int type;
        public final Object target;

        public TaskResultHandler(Object obj, int i) {
            this.type = i;
            this.target = obj;
        }

        @Override
        public final void onActivityResult(Object obj) {
            // The result code and data are not used. The branch depends only on the stored
            // purchase flag, which reads as false when the key is missing.
            ActivityResult activityResult = (ActivityResult) obj;
            SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            boolean purchased = preferences.getBoolean("IS_PURCHASE", false);
            // The target must be a PermissionFragment still attached to an activity, since
            // requireActivity throws otherwise.
            PermissionFragment fragment = (PermissionFragment) this.target;
            if (purchased) {
                AppUtils.requestInAppReview(fragment.requireActivity());
            } else {
                // Passes a fixed ad unit id, a placement string, the host activity and no
                // callback.
                fragment.getInterstitialManager().showAd("ca-app-pub-0000000000000000/0000000000", "85", fragment.requireActivity(), null);
            }
        }
    }
