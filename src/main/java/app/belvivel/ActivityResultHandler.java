package app.belvivel;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;

import com.obrinex.flashalert.ui.screen.component.main.MainActivity;

import app.billing.BasePaywallActivity;
import app.consent.AppPrefs;
import app.consent.AppUtils;
import app.consent.PermissionChecks;
import app.databinding.HomeBinding;
import app.databinding.SettingsBaseBinding2;
import app.deferred.PreferenceWriter;
import app.ui.dialog.PermissionDialog;
import config.DeviceInfo;

/**
 * Kind 0 handles a result from a launched activity. Every other kind takes a Boolean permission
 * result, and a null input fails on unboxing.
 */
public final class ActivityResultHandler implements androidx.activity.result.a_2 {

    public final int kind;
    public final PermissionFragment fragment;

    public ActivityResultHandler(PermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void f(Object input) {
        switch (kind) {
           case 0:
               message((ActivityResult) input);
            break;
           default:
               call((Boolean) input);

        }
    }

    private void message(ActivityResult result) {
        // Only a -1 result that carries data is handled. ViewBinder kind 13 finishes with -1 and
        // MOVE_TO_RINGTONE set.
        if (result.l == -1) {
            Intent data = result.m;
            if (data != null) {
                final boolean moveToRingtone = data.getBooleanExtra("MOVE_TO_RINGTONE", false);
                if (moveToRingtone) {
                    // An IllegalStateException here is only printed, so the request to the main
                    // screen is dropped.
                    try {
                        final MainActivity mainActivity = (MainActivity) fragment.Q();
                        final HomeBinding binding = (HomeBinding) mainActivity.getBinding();
                        binding.p.post((new androidx.activity.i_2(binding, 4)));
                    } catch (IllegalStateException ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    final SharedPreferences preferences = AppPrefs.preference;
                    if (preferences == null) {
                        ce.k_2.k("preference");
                        throw null;
                    }

                    // Buyers are asked for a review. Others see a paywall only when
                    // COUNT_OPEN_APP_NEW is exactly 1, so a count of 0 or of 2 and up shows
                    // nothing.
                    if (preferences.getBoolean("IS_PURCHASE", false)) {
                        AppUtils.requestInAppReview(fragment.Q());
                    } else {
                        final SharedPreferences preferences2 = AppPrefs.preference;
                        if (preferences2 == null) {
                            ce.k_2.k("preference");
                            throw null;
                        }

                        final int value = preferences2.getInt("COUNT_OPEN_APP_NEW", 0);
                        if (value == 1) {
                            ce.k_2.f(fragment, "<this>");
                            // The paywall class is chosen from the remote config value
                            // Paywall_Back_Feature_To_Main.
                            final BasePaywallActivity paywall = DeviceInfo.getPaywall(DeviceInfo.getRemoteConfig().getString("Paywall_Back_Feature_To_Main"));
                            final androidx.activity.result.b_2<Intent> paywallLauncher = fragment.paywallLauncher;
                            if (paywallLauncher == null) {
                                ce.k_2.k("paywallLauncher");
                                throw null;
                            }
                            paywallLauncher.a(new Intent(fragment.R(), paywall.getClass()), null);
                        }
                    }
                }
            }
        }
    }

    private void call(boolean isSuccess) {
        // A denial stores true under the permission key. PermissionRequester reads that key to
        // send the next attempt to the app settings screen.
        if (!isSuccess) {
            final String key = fragment.permission;
            ce.k_2.f(key, "key");
            final SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                ce.k_2.k("preference");
                throw null;
            }
            PreferenceWriter.putBoolean(preferences, key, true);
        }

        // Checked from the system rather than from isSuccess, so a grant made in the settings
        // screen still counts.
        boolean z = PermissionChecks.hasPhoneStatePermission(fragment.R());
        // Without the permission, the incoming-call switch is turned back off so it matches the
        // real state.
        if (z) {
            ((PermissionDialog) fragment.phonePermissionDialog.getValue()).dismiss();
            // When notification access is required but missing, the access dialog is shown and
            // call flash is not enabled on this pass.
            if (DeviceInfo.isNotificationAccessRequired()) {
                boolean isNotificationListenerEnabled = PermissionChecks.isNotificationListenerEnabled(fragment.R());
                if (!isNotificationListenerEnabled) {
                    fragment.getNotificationAccessDialog().show();
                    return;
                }
            }
            BelviVelKt.setCallFlashEnabled(fragment, true);

        } else {
            ((SettingsBaseBinding2) fragment.getBinding()).swIncomingCall.setChecked(false);
        }
    }
}
