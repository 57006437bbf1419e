/*
 * Builds the ringtone list adapter, or decides how to ask for the write-storage permission,
 * depending on caseId. Case 0 wires each adapter callback to a handler bound to the same fragment,
 * so list events flow back into that fragment's fields and launchers. The other case compares a
 * stored per-permission flag with the system's rationale answer. When they differ it opens this
 * app's details settings screen through the fragment's settings launcher; when they match it
 * launches the runtime permission request.
 */
package ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.adapter.RingtoneAdapter;
import app.consent.AppPrefs;
import app.belvivel.ClickHandler;
import app.deferred.PreferenceWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsProvider implements Function0 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public PermissionSettingsProvider(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object invoke() {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                RingtoneAdapter ringtoneAdapter = new RingtoneAdapter();
                // Each callback is a small handler picked by its caseId. Download uses
                // RingtoneSetHandler 0, set-as-ringtone uses PurchaseGateHandler 0, and info uses
                // RingtoneInfoHandler 0.
                ringtoneAdapter.onItemClick = new ClickHandler(fragment, 2);
                // WriteSettingsChecker case 2 only stops the fragment's ringtone player.
                ringtoneAdapter.onStopped = new WriteSettingsChecker(fragment, 2);
                ringtoneAdapter.onDownloadClick = new RingtoneSetHandler(fragment, 0);
                ringtoneAdapter.onSetRingtoneClick = new PurchaseGateHandler(fragment, 0);
                ringtoneAdapter.onInfoClick = new RingtoneInfoHandler(fragment, 0);
                return ringtoneAdapter;
            default:
                Activity activity = fragment.requireActivity();
                String str = fragment.writeStoragePermission;
                Intrinsics.checkNotNullParameter(str, "permission");
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences != null) {
                    // The permission string doubles as the preference key. Example: stored true
                    // with rationale false differs, so the settings screen opens. Stored false
                    // with rationale false, as on a first ask, matches, so the runtime request is
                    // launched.
                    if (sharedPreferences.getBoolean(str, false) != activity.shouldShowRequestPermissionRationale(str)) {
                        Context context = fragment.requireActivity();
                        // A package: URI built from this app's own package name makes the details
                        // screen show this app.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                        intent.addCategory("android.intent.category.DEFAULT");
                        SharedPreferences sharedPreferences2 = AppPrefs.preferences;
                        if (sharedPreferences2 != null) {
                            // OPEN_APP_DETAIL is stored before the launch, so it is already true
                            // when the settings screen returns its result.
                            PreferenceWriter.putBoolean(sharedPreferences2, "OPEN_APP_DETAIL", true);
                            ActivityResultLauncher<Intent> settingsLauncher = fragment.settingsLauncher;
                            if (settingsLauncher != null) {
                                settingsLauncher.launch(intent, null);
                            } else {
                                // A launcher that was never assigned throws Kotlin's
                                // uninitialized-property exception rather than skipping the
                                // launch.
                                Intrinsics.throwUninitializedPropertyAccessException("resultWriteExternalLauncherSetting");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<String> permissionLauncher = fragment.writePermissionLauncher;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch(str, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestWriteExternalStoragePermission");
                            throw null;
                        }
                    }
                    // Both launch paths return Unit. Only a missing preference store skips this
                    // and throws below.
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
        }
    }
}
