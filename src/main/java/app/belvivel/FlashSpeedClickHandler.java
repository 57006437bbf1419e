/*
 * Kotlin (Object) -> Unit callback for the settings fragment with two actions picked by type. Type
 * 0 takes a Boolean it ignores and opens the app notification settings; any other type handles a
 * View click on the incoming-call row. The click path records CLICK_INCOMING_CALL as the click
 * source before any permission dialog opens, so PermissionResultCallback later turns on the phone
 * switch.
 */
package app.belvivel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import analytics.AnalyticsLogger;
import app.consent.PermissionChecks;
import config.DeviceInfo;
import app.ui.dialog.PermissionDialog;

public final class FlashSpeedClickHandler implements Function1<Object, Unit> {
        public final int type;
        public final PermissionFragment fragment;

        public FlashSpeedClickHandler(PermissionFragment bottomSheetFragment, int type) {
            this.type = type;
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final Unit invoke(Object obj) {
            Unit result;
            switch (this.type) {
                case 0:
                    ((Boolean) obj).booleanValue();
                    BelviVelKt.openAppNotificationSettings(this.fragment);
                    result = Unit.INSTANCE;
                    break;
                default:
                    // The argument must be a non-null View, or this check throws.
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    AnalyticsLogger.logEvent("MainScr_FlashSpeed_Clicked");
                    PermissionFragment.ClickSource clickSource = PermissionFragment.ClickSource.CLICK_INCOMING_CALL;
                    PermissionFragment settingsFragment = this.fragment;
                    settingsFragment.getClass();
                    settingsFragment.clickSource = clickSource;
                    BelviVelKt.hideFirstTapHint(settingsFragment);
                    // Three outcomes, checked in order. Without phone state permission, the phone
                    // permission dialog opens. With it, on a device that needs notification access
                    // that is not yet granted, the notification dialog opens. Otherwise phone
                    // flash is enabled directly.
                    if (PermissionChecks.hasPhoneStatePermission(settingsFragment.requireContext())) {
                        if (!DeviceInfo.isNotificationAccessRequired() || PermissionChecks.isNotificationListenerEnabled(settingsFragment.requireContext())) {
                            BelviVelKt.enablePhoneFlash(settingsFragment, true);
                        } else {
                            settingsFragment.getNotificationDialog().show();
                        }
                    } else {
                        ((PermissionDialog) settingsFragment.phonePermissionDialog.getValue()).show();
                    }
                    result = Unit.INSTANCE;
                    break;
            }
            return result;
        }
    }
