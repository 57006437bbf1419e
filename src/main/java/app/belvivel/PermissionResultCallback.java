/*
 * Handles the return from the settings fragment's two permission requests, chosen by type. Type 0
 * follows the phone state permission request. If granted, it closes the phone permission dialog
 * and enables phone flash; if refused, it unchecks the phone switch and shows a short toast. Any
 * other type follows the notification listener settings screen and, when access is now enabled,
 * checks and enables the switch named by the fragment's clickSource.
 */
package app.belvivel;

import androidx.core.content.ContextCompat;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.NoWhenBranchMatchedException;

import analytics.AnalyticsLogger;
import app.consent.PermissionChecks;
import app.databinding.SettingsBaseBinding2;
import app.ui.dialog.PermissionDialog;
import app.res.StringResources;

public final class PermissionResultCallback implements ActivityResultCallback<Object> {
        public final int type;
        public final PermissionFragment fragment;

        public PermissionResultCallback(PermissionFragment bottomSheetFragment, int i) {
            this.type = i;
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final void onActivityResult(Object obj) {
            switch (this.type) {
                case 0:
                    PermissionFragment fragment = this.fragment;
                    // The returned ActivityResult is not inspected; the outcome depends only on
                    // the permission's current grant state.
                    ActivityResult activityResult = (ActivityResult) obj;
                    // A non-zero value means not PERMISSION_GRANTED. The toast length 0 is
                    // Toast.LENGTH_SHORT.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_PHONE_STATE") != 0) {
                        ((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.setChecked(false);
                        Toast.makeText(fragment.requireContext(), fragment.getString(StringResources.we_need_permission), 0).show();
                        break;
                    } else {
                        ((PermissionDialog) fragment.phonePermissionDialog.getValue()).dismiss();
                        BelviVelKt.enablePhoneFlash(fragment, true);
                        break;
                    }
                default:
                    // If access is still off, nothing changes and no event is logged; the switches
                    // keep their state.
                    PermissionFragment settingsFragment = this.fragment;
                    if (PermissionChecks.isNotificationListenerEnabled(settingsFragment.requireContext())) {
                        AnalyticsLogger.logEvent("Notification_Permission_Granted");
                        // Ordinal 0 restores the phone switch, 1 the message switch and 2 the
                        // notification switch, so this relies on the declaration order of
                        // ClickSource. Any further ordinal throws NoWhenBranchMatchedException.
                        int i = settingsFragment.clickSource.ordinal();
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ((SettingsBaseBinding2) settingsFragment.getBinding()).swStateNoti.setChecked(true);
                                BelviVelKt.enableNotificationFlash(settingsFragment, false);
                                break;
                            } else {
                                ((SettingsBaseBinding2) settingsFragment.getBinding()).swStateMessage.setChecked(true);
                                BelviVelKt.enableMessageFlash(settingsFragment, false);
                                break;
                            }
                        } else {
                            ((SettingsBaseBinding2) settingsFragment.getBinding()).swStatePhone.setChecked(true);
                            // The enable calls here pass false, where the touch listeners pass
                            // true to the same methods.
                            BelviVelKt.enablePhoneFlash(settingsFragment, false);
                            break;
                        }
                    }
                    break;
            }
        }
    }
