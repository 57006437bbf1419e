/*
 * Receives results for a PermissionFragment's launchers. Kind 0 treats the input as an
 * ActivityResult from a started screen, and any other kind treats it as the Boolean outcome of a
 * runtime permission request. An OK result that asks to move to the ringtone page switches the
 * main pager. Otherwise it offers an in-app review to purchasers, or opens the remote-configured
 * paywall when the stored open count is 1. A permission result records a refusal in shared
 * preferences, then enables phone flash, or unchecks the phone switch when the permission is still
 * missing.
 */
package app.belvivel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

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

public final class ActivityResultHandler implements ActivityResultCallback<Object> {

    /**
     * Chooses the branch in onActivityResult and so the type that input must have; a mismatched
     * pairing throws ClassCastException.
     */
    public final int kind;
    public final PermissionFragment fragment;

    public ActivityResultHandler(PermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object input) {
        switch (kind) {
           case 0:
               message((ActivityResult) input);
            break;
           default:
               // Unboxing the Boolean means a null input throws NullPointerException here.
               call((Boolean) input);

        }
    }

    private void message(ActivityResult result) {
        // -1 is Activity.RESULT_OK, so cancelled results do nothing, and so do OK results that
        // carry no data Intent.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                // ViewBinder kind 13 sets this extra to true and returns it with RESULT_OK.
                final boolean moveToRingtone = data.getBooleanExtra("MOVE_TO_RINGTONE", false);
                if (moveToRingtone) {
                    try {
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached; the catch only prints it. The cast requires the host to be
                        // MainActivity.
                        final MainActivity mainActivity = (MainActivity) fragment.requireActivity();
                        final HomeBinding binding = (HomeBinding) mainActivity.getBinding();
                        // The page switch is queued on the root view and runs after this callback
                        // returns, not during it.
                        binding.getRoot().post(() -> binding.viewPager.setCurrentItem(2));
                    } catch (IllegalStateException ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    final SharedPreferences preferences = AppPrefs.preference;
                    // AppPrefs.preference must be initialised before any result arrives, or
                    // UninitializedPropertyAccessException is thrown.
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }

                    if (preferences.getBoolean("IS_PURCHASE", false)) {
                        AppUtils.requestInAppReview(fragment.requireActivity());
                    } else {
                        final SharedPreferences preferences2 = AppPrefs.preference;
                        if (preferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                            throw null;
                        }

                        // Only a count of exactly 1 opens the paywall; 0, 2 or any higher count
                        // ends the handling here.
                        final int value = preferences2.getInt("COUNT_OPEN_APP_NEW", 0);
                        if (value == 1) {
                            Intrinsics.checkNotNullParameter(fragment, "<this>");
                            // The remote config string picks the paywall instance; only its class
                            // is used, to build an explicit Intent.
                            final BasePaywallActivity paywall = DeviceInfo.getPaywall(DeviceInfo.getRemoteConfig().getString("Paywall_Back_Feature_To_Main"));
                            final ActivityResultLauncher<Intent> paywallLauncher = fragment.paywallLauncher;
                            // paywallLauncher must be registered on the fragment before this
                            // result can be handled.
                            if (paywallLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paywallLauncher");
                                throw null;
                            }
                            paywallLauncher.launch(new Intent(fragment.requireContext(), paywall.getClass()));
                        }
                    }
                }
            }
        }
    }

    private void call(boolean isSuccess) {
        // A refusal stores true under the permission's own name. PermissionRequester later
        // compares that flag with the rationale check to choose between the system dialog and app
        // settings.
        if (!isSuccess) {
            final String key = fragment.permission;
            Intrinsics.checkNotNullParameter(key, "key");
            final SharedPreferences preferences = AppPrefs.preference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            PreferenceWriter.putBoolean(preferences, key, true);
        }

        // The actual permission state decides what follows; isSuccess only controls whether a
        // refusal is recorded above.
        boolean z = PermissionChecks.hasPhoneStatePermission(fragment.requireContext());
        if (z) {
            ((PermissionDialog) fragment.phonePermissionDialog.getValue()).dismiss();
            // On devices that require notification access, flash is not enabled and the access
            // dialog is shown until the listener is on.
            if (DeviceInfo.isNotificationAccessRequired()) {
                boolean isNotificationListenerEnabled = PermissionChecks.isNotificationListenerEnabled(fragment.requireContext());
                if (!isNotificationListenerEnabled) {
                    fragment.getNotificationDialog().show();
                    return;
                }
            }
            // Reached only when the permission is held and notification access is either not
            // required or already granted.
            BelviVelKt.enablePhoneFlash(fragment, true);

        } else {
            ((SettingsBaseBinding2) fragment.getBinding()).swStatePhone.setChecked(false);
        }
    }
}
