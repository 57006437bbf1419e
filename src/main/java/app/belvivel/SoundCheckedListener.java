/*
 * Each time the bound switch changes, logs turning sound on or off and saves the new state under
 * SOUND_ENABLE through PreferenceWriter.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.deferred.PreferenceWriter;

/**
 * Stateless; only the checked value is used, never the button.
 */
public final class SoundCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public SoundCheckedListener() {
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                AnalyticsLogger.logEvent("MainScr_TurnOnSound_Clicked");
            } else {
                AnalyticsLogger.logEvent("MainScr_TurnOffSound_Clicked");
            }
            // AppPrefs.preference must already be set. Otherwise this throws after logging, and
            // the new state is not saved.
            SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            PreferenceWriter.putBoolean(preferences, "SOUND_ENABLE", z);
        }
    }
