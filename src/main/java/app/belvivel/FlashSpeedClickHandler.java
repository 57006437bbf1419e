package app.belvivel;

import android.view.View;

import analytics.AnalyticsLogger;
import app.consent.PermissionChecks;
import device.DeviceInfo;
import app.ui.dialog.PermissionDialog;

/**
 * Type 0 takes a Boolean and opens app notification settings. Other types take a View and run the
 * flash-speed click.
 */
public final class FlashSpeedClickHandler implements be.l_2 {
        public final int type;
        public final BottomSheetFragment fragment;

        public FlashSpeedClickHandler(BottomSheetFragment bottomSheetFragment, int i) {
            this.type = i;
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final Object j(Object obj) {
            pd.l_2 result;
            switch (this.type) {
                case 0:
                    ((Boolean) obj).booleanValue();
                    BelviVelKt.openAppNotificationSettings(this.fragment);
                    result = pd.l_2.a;
                    break;
                default:
                    ce.k_2.f((View) obj, "it");
                    AnalyticsLogger.logEvent("MainScr_FlashSpeed_Clicked");
                    // Reusing the incoming-call source means a later permission grant turns on the
                    // phone switch.
                    BottomSheetFragment.ClickSource clickSource = BottomSheetFragment.ClickSource.CLICK_INCOMING_CALL;
                    BottomSheetFragment settingsFragment = this.fragment;
                    settingsFragment.getClass();
                    settingsFragment.clickSource = clickSource;
                    BelviVelKt.hideFirstTapHint(settingsFragment);
                    // This uses the same gate as the incoming-call switch, but leaves the switch
                    // and STATE_FLASH_PHONE untouched.
                    if (PermissionChecks.hasPhoneStatePermission(settingsFragment.R())) {
                        if (!DeviceInfo.isNotificationPermissionRequired() || PermissionChecks.isNotificationListenerEnabled(settingsFragment.R())) {
                            BelviVelKt.enablePhoneFlash(settingsFragment, true);
                        } else {
                            settingsFragment.getNotificationDialog().show();
                        }
                    } else {
                        ((PermissionDialog) settingsFragment.phonePermissionDialog.getValue()).show();
                    }
                    result = pd.l_2.a;
                    break;
            }
            return result;
        }
    }
