/*
 * Starts the ringtone download flow, or opens a screen for a result, depending on caseId. Case 0
 * stops the player and stores the model on the fragment with autoPlay false, so
 * PurchaseGateHandler's completion step later downloads instead of setting. It then either loads
 * an ad or shows the storage-access dialog. The other case stores OPEN_APP_DETAIL and launches the
 * given intent through the fragment's ringtonePickerLauncher.
 */
package ringtone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.deferred.PreferenceWriter;
import storage.StorageAccessDialog;

import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 handles the download (save to storage) click. Any other case launches the given intent and marks the
 * app-detail flag.
 */
public final class RingtoneSetHandler implements Function1<Object, Unit> {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public RingtoneSetHandler(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                RingtoneModel it = (RingtoneModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                fragment.model = it;
                fragment.autoPlay = false;
                // From API 30 (R) on, no storage permission is checked; below it, write storage
                // must be granted. Example: API 29 without the grant shows the dialog, while API
                // 33 goes straight to loadAd.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(fragment.requireContext(), fragment.writeStoragePermission) == PackageManager.PERMISSION_GRANTED) {
                    RingtoneFragmentNewExtKt.loadAd(fragment);
                } else {
                    // The event is logged each time the storage dialog is about to be shown.
                    AnalyticsLogger.logEvent("RingtoneScr_StorageAccess_Show");
                    fragment.storageAccessDialog.getValue().show();
                }
                return Unit.INSTANCE;
            default:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "intent");
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences != null) {
                    // The flag is written before the launch, so it is already true when the
                    // launched screen returns.
                    PreferenceWriter.putBoolean(sharedPreferences, "OPEN_APP_DETAIL", true);
                    ActivityResultLauncher<Intent> launcher = fragment.ringtonePickerLauncher;
                    if (launcher != null) {
                        launcher.launch(intent, null);
                    } else {
                        // A launcher that was never assigned throws Kotlin's
                        // uninitialized-property exception; the flag has already been written by
                        // then.
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherSettings");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
