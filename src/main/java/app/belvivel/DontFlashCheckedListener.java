/*
 * Records the "don't flash" switch: each checked change logs an on or off analytics event and
 * writes the new state to shared preferences under DONT_FLASH_ENABLE.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.deferred.PreferenceWriter;

/**
 * Stateless, so one instance may serve several switches; the CompoundButton argument is never
 * read.
 */
public final class DontFlashCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public DontFlashCheckedListener() {
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                AnalyticsLogger.logEvent("MainScr_DontFlash_TurnOn");
            } else {
                AnalyticsLogger.logEvent("MainScr_DontFlash_TurnOff");
            }
            // Throws UninitializedPropertyAccessException if AppPrefs.preference was never set.
            // The event above has already been logged by then, and nothing is written.
            SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            PreferenceWriter.putBoolean(preferences, "DONT_FLASH_ENABLE", z);
        }
    }
