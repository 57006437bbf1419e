/*
 * Toggles the app-notification switch by hand on each press. With notification listener access
 * enabled, it flips the switch, saves the state under STATE_FLASH_NOTI, and turns notification
 * flash on when checked. Without access it opens the notification dialog, having recorded
 * CLICK_NOTIFICATION so PermissionResultCallback can turn the switch on once access is granted.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.consent.PermissionChecks;
import app.databinding.SettingsBaseBinding2;

public final class NotificationToggleTouchListener implements android.view.View.OnTouchListener {
        public final PermissionFragment fragment;

        public NotificationToggleTouchListener(PermissionFragment bottomSheetFragment) {
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            PermissionFragment fragment = this.fragment;
            // Called for every touch event, before the action is checked.
            BelviVelKt.hideFirstTapHint(fragment);
            // Only ACTION_DOWN (0) acts; ignoring later events keeps one toggle per tap.
            if (motionEvent != null && motionEvent.getAction() == 0) {
                fragment.clickSource = PermissionFragment.ClickSource.CLICK_NOTIFICATION;
                if (PermissionChecks.isNotificationListenerEnabled(fragment.requireContext())) {
                    ((SettingsBaseBinding2) fragment.getBinding()).swStateNoti.setChecked(!((SettingsBaseBinding2) fragment.getBinding()).swStateNoti.isChecked());
                    // Reads the state after the flip, so the stored preference and the visible
                    // switch agree.
                    boolean checked = ((SettingsBaseBinding2) fragment.getBinding()).swStateNoti.isChecked();
                    SharedPreferences preferences = AppPrefs.preference;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("STATE_FLASH_NOTI", checked);
                    editor.apply();
                    if (((SettingsBaseBinding2) fragment.getBinding()).swStateNoti.isChecked()) {
                        AnalyticsLogger.logEvent("MainScr_OnNotiApp_Clicked");
                        BelviVelKt.enableNotificationFlash(fragment, true);
                    } else {
                        AnalyticsLogger.logEvent("MainScr_OffNotiApp_Clicked");
                    }
                } else {
                    fragment.getNotificationDialog().show();
                }
            }
            // Consumes every event, so the switch never runs its own toggle on top of this one.
            return true;
        }
    }
