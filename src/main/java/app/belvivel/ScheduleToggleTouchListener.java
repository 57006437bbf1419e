/*
 * On each press, flips the schedule switch, stores the result under SCHEDULE_ALERT_ENABLE,
 * refreshes the fragment's colours, and logs whether the schedule was turned on or off.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.databinding.SettingsBaseBinding2;

public final class ScheduleToggleTouchListener implements View.OnTouchListener {
    public final PermissionFragment fragment;
    /**
     * Binding supplied at construction. The saved value is read from this binding's switch, while
     * the flip and the logging go through the fragment's current binding.
     */
    public final SettingsBaseBinding2 binding;

    public ScheduleToggleTouchListener(PermissionFragment bottomSheetFragment, SettingsBaseBinding2 settingsBaseBinding2) {
        this.fragment = bottomSheetFragment;
        this.binding = settingsBaseBinding2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any event other than ACTION_DOWN (0), or a null event, is consumed with no effect, so a
        // tap toggles once.
        if (motionEvent == null || motionEvent.getAction() != 0) {
            return true;
        }
        // Unlike the other switches, this one checks no permission before toggling.
        PermissionFragment fragment = this.fragment;
        ((SettingsBaseBinding2) fragment.getBinding()).swSchedule.setChecked(!((SettingsBaseBinding2) fragment.getBinding()).swSchedule.isChecked());
        boolean checked = binding.swSchedule.isChecked();
        SharedPreferences preferences = AppPrefs.preference;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SCHEDULE_ALERT_ENABLE", checked);
        editor.apply();
        BelviVelKt.refreshColors(fragment);
        if (((SettingsBaseBinding2) fragment.getBinding()).swSchedule.isChecked()) {
            AnalyticsLogger.logEvent("MainScr_Schedule_TurnOn");
            // Both branches return true, consuming the event so the switch does not toggle itself.
            return true;
        }
        AnalyticsLogger.logEvent("MainScr_Schedule_TurnOff");
        return true;
    }
}
