/*
 * Either starts the system request for the fragment's permission, or sends the user to this app's
 * details page in settings; each result comes back through one of the fragment's two launchers.
 * The choice depends on a refusal flag that ActivityResultHandler stores, together with the
 * platform's rationale check.
 */
package app.belvivel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.ext.AppHelpers;

/**
 * Kind 0 requests the permission named by fragment.permission; any other kind only refreshes the
 * fragment's schedule times and colours (refreshColors).
 */
public final class PermissionRequester implements Function0<Unit> {
    public final PermissionFragment fragment;
    /**
     * Fixed at construction; 0 selects the permission request, and any other value selects the
     * colour refresh.
     */
    public final  int kind;

    public PermissionRequester(final PermissionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:{
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                final Activity activity = fragment.requireActivity();
                final String permission = fragment.permission;
                final Context context;

                Intrinsics.checkNotNullParameter(permission, "permission");
                final SharedPreferences preferences = AppPrefs.preference;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // Traced by case: flag false with rationale false, or flag true with rationale
                // true, launches the system request. Flag true with rationale false, or flag false
                // with rationale true, opens app settings instead.
                if (preferences.getBoolean(permission, false) != activity.shouldShowRequestPermissionRationale(permission)) {
                    AnalyticsLogger.logEvent("MainScr_DialogPer_Show");
                    context = fragment.requireActivity();
                    // The package URI names this app, so settings opens directly on its details
                    // page.
                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Both launchers must be registered on the fragment before invoke runs, or
                    // UninitializedPropertyAccessException is thrown.
                    final ActivityResultLauncher<Intent> resultLauncherPhonePermission = fragment.resultLauncherPhonePermission;
                    if (resultLauncherPhonePermission != null) {
                        AppHelpers.launchWithUpDownAnimation(resultLauncherPhonePermission, fragment.requireContext(), intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherPhonePermission");
                        throw null;
                    }
                } else {
                    final ActivityResultLauncher<String> requestPhonePermission = fragment.requestPhonePermission;
                    if (requestPhonePermission != null) {
                        // The Boolean grant result is delivered to the callback registered for
                        // requestPhonePermission.
                        requestPhonePermission.launch(permission);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPhonePermission");
                        throw null;
                    }
                }
                break;
            }
            default:{
                // Reached for every kind other than 0.
                BelviVelKt.refreshColors(fragment);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
