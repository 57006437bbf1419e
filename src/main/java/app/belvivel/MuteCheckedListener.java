/*
 * Whenever the bound switch changes, logs turning mute on or off and saves the new state under
 * MUTE_ENABLE through PreferenceWriter.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.deferred.PreferenceWriter;

/**
 * Stateless and ignores the button argument, so the checked value is the only input.
 */
public final class MuteCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public MuteCheckedListener() {
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                AnalyticsLogger.logEvent("MainScr_TurnOnMute_Clicked");
            } else {
                AnalyticsLogger.logEvent("MainScr_TurnOffMute_Clicked");
            }
            // Needs AppPrefs.preference set first. If it is not, this throws after the analytics
            // event has been logged, and nothing is saved.
            SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            PreferenceWriter.putBoolean(preferences, "MUTE_ENABLE", z);
        }
    }
