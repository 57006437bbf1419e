/*
 * Touch handling for two unrelated views, chosen by type. For the message switch, a press flips
 * the switch only when notification listener access is enabled, saves the state under
 * STATE_FLASH_NOTI_MESSAGE, and turns message flash on if checked; without access it opens the
 * notification dialog. For the search view, any touch while it is showing clears focus and hides
 * the keyboard.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.consent.PermissionChecks;
import app.databinding.SettingsBaseBinding2;

/**
 * Shared touch listener. Type 0 expects a PermissionFragment target for the message switch, and
 * any other type expects a SearchView.
 */
public final class MessageToggleTouchListener implements android.view.View.OnTouchListener {
        public final int type;
        public final Object target;

        public MessageToggleTouchListener(Object obj, int i) {
            this.type = i;
            this.target = obj;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            switch (this.type) {
                case 0:
                    PermissionFragment fragment = (PermissionFragment) this.target;
                    BelviVelKt.hideFirstTapHint(fragment);
                    // Only ACTION_DOWN (0) acts, so a tap toggles once; the hint is hidden for
                    // every event, including a null one.
                    if (motionEvent != null && motionEvent.getAction() == 0) {
                        // Logs at error level with the DEV tag on every press, whatever the
                        // permission state.
                        Log.e("DEV", "setOnTouchListener: swStateMessage");
                        // Set before the access check so PermissionResultCallback restores the
                        // message switch when access is granted later.
                        fragment.clickSource = PermissionFragment.ClickSource.CLICK_MESSAGE;
                        // Only notification listener access gates this switch; unlike the
                        // incoming-call switch, no phone state permission is checked.
                        if (PermissionChecks.isNotificationListenerEnabled(fragment.requireContext())) {
                            ((SettingsBaseBinding2) fragment.getBinding()).swStateMessage.setChecked(!((SettingsBaseBinding2) fragment.getBinding()).swStateMessage.isChecked());
                            // Read back after the flip, so the saved value equals the switch shown
                            // on screen.
                            boolean checked = ((SettingsBaseBinding2) fragment.getBinding()).swStateMessage.isChecked();
                            SharedPreferences preferences = AppPrefs.preference;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                throw null;
                            }
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("STATE_FLASH_NOTI_MESSAGE", checked);
                            editor.apply();
                            if (((SettingsBaseBinding2) fragment.getBinding()).swStateMessage.isChecked()) {
                                AnalyticsLogger.logEvent("MainScr_OnMessage_Clicked");
                                BelviVelKt.enableMessageFlash(fragment, true);
                            } else {
                                AnalyticsLogger.logEvent("MainScr_OffMessage_Clicked");
                            }
                        } else {
                            fragment.getNotificationDialog().show();
                        }
                    }
                    // Consuming the event keeps the switch from toggling itself again.
                    return true;
                default:
                    SearchView searchView = (SearchView) this.target;
                    if (searchView.isShowing()) {
                        searchView.clearFocusAndHideKeyboard();
                    }
                    // Returns false, so the touch still reaches the view's normal handling after
                    // the keyboard is dismissed.
                    return false;
            }
        }
    }
