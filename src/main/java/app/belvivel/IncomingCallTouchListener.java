/*
 * Handles touches on the incoming-call switch by toggling it by hand once per press, instead of
 * letting the switch toggle itself. On a press it checks phone state permission and, where the
 * device requires it, notification listener access. With both granted it flips the switch, stores
 * the new state under STATE_FLASH_PHONE, and turns phone flash on when the switch ends up checked;
 * otherwise it opens the matching permission dialog.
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
import config.DeviceInfo;
import app.ui.dialog.PermissionDialog;

public final class IncomingCallTouchListener implements android.view.View.OnTouchListener {
        public final PermissionFragment fragment;

        public IncomingCallTouchListener(PermissionFragment bottomSheetFragment) {
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            PermissionFragment fragment = this.fragment;
            // Runs for every touch event, including moves and lifts, not only the initial press.
            BelviVelKt.hideFirstTapHint(fragment);
            // 0 is MotionEvent.ACTION_DOWN, so one tap toggles exactly once; a null event only
            // hides the hint.
            if (motionEvent != null && motionEvent.getAction() == 0) {
                // Recorded before the permission checks so PermissionResultCallback can turn this
                // switch on once access is granted.
                fragment.clickSource = PermissionFragment.ClickSource.CLICK_INCOMING_CALL;
                if (PermissionChecks.hasPhoneStatePermission(fragment.requireContext())) {
                    if (!DeviceInfo.isNotificationAccessRequired() || PermissionChecks.isNotificationListenerEnabled(fragment.requireContext())) {
                        ((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.setChecked(!((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.isChecked());
                        // The state is read back after the flip, so the stored preference matches
                        // what is shown.
                        boolean checked = ((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.isChecked();
                        SharedPreferences preferences = AppPrefs.preference;
                        if (preferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                            throw null;
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("STATE_FLASH_PHONE", checked);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply();
                        if (((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.isChecked()) {
                            AnalyticsLogger.logEvent("MainScr_OnIncomingCall_Clicked");
                            BelviVelKt.enablePhoneFlash(fragment, true);
                        } else {
                            AnalyticsLogger.logEvent("MainScr_OffIncomingCall_Clicked");
                        }
                    } else {
                        fragment.getNotificationDialog().show();
                    }
                } else {
                    ((PermissionDialog) fragment.phonePermissionDialog.getValue()).show();
                }
            }
            // Always consumes the event, so the switch's own touch handling never runs and cannot
            // toggle it a second time.
            return true;
        }
    }
