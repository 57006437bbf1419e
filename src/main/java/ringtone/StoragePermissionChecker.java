/*
 * Requests the phone-state permission when it is missing, or builds the storage-access dialog,
 * depending on caseId. The dialog's confirm click runs PermissionSettingsProvider case 1, which
 * picks between the runtime write-storage request and the app details screen.
 */
package ringtone;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import storage.StorageAccessDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionChecker implements Function0 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public StoragePermissionChecker(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object invoke() {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                Context context = fragment.requireContext();
                String str = fragment.readPhoneStatePermission;
                Intrinsics.checkNotNullParameter(str, "name");
                // When phone state is already granted, nothing happens.
                if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                    // This path passes false, while ReadPermissionChecker case 0 passes true for
                    // the same request.
                    RingtoneFragmentNewExtKt.requestPhonePermission(fragment, false);
                }
                return Unit.INSTANCE;
            default:
                // A new dialog is built on each call, so its confirm handler is always bound to
                // this fragment.
                StorageAccessDialog storageAccessDialog = new StorageAccessDialog(fragment.requireContext());
                storageAccessDialog.onConfirmClick = new PermissionSettingsProvider(fragment, 1);
                return storageAccessDialog;
        }
    }
}
