package app.belvivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.ext.AppHelpers;

/**
 * Kind 0 requests the permission named by fragment.permission; any other kind only refreshes the
 * fragment's permission state.
 */
public final class PermissionRequester implements be.a_2 {
    public final PermissionFragment fragment;
    public final  int kind;

    public PermissionRequester(final PermissionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:{
                ce.k_2.f(fragment, "<this>");
                final Activity activity = fragment.Q();
                final String permission = fragment.permission;
                final Context context;

                ce.k_2.f(permission, "permission");
                final SharedPreferences preferences = AppPrefs.preference;
                // A missing preference store or launcher ends in an exception rather than a silent
                // no-op.
                if (preferences == null) {
                    ce.k_2.k("preference");
                    throw null;
                }
                // The stored flag is set true after a denial by ActivityResultHandler. When flag
                // and rationale agree (false/false before the first ask, true/true after one
                // denial), the runtime request is made. When they differ, for example flag true
                // with rationale false, the app details settings screen opens instead.
                if (preferences.getBoolean(permission, false) != activity.shouldShowRequestPermissionRationale(permission)) {
                    AnalyticsLogger.logEvent("MainScr_DialogPer_Show");
                    context = fragment.Q();
                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                    intent.addCategory("android.intent.category.DEFAULT");
                    final androidx.activity.result.b_2<Intent> resultLauncherPhonePermission = fragment.resultLauncherPhonePermission;
                    if (resultLauncherPhonePermission != null) {
                        AppHelpers.launchWithUpDownAnimation(resultLauncherPhonePermission, fragment.R(), intent);
                    } else {
                        ce.k_2.k("resultLauncherPhonePermission");
                        throw null;
                    }
                } else {
                    final androidx.activity.result.b_2<String> requestPhonePermission = fragment.requestPhonePermission;
                    if (requestPhonePermission != null) {
                        requestPhonePermission.a(permission, null);
                    } else {
                        ce.k_2.k("requestPhonePermission");
                        throw null;
                    }
                }
                break;
            }
            default:{
                BelviVelKt.refreshPermissionState(fragment);
                break;
            }
        }
        return pd.l_2.a;
    }
}
