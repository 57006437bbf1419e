package ringtone;

import android.content.Context;

import storage.StorageAccessDialog;

/**
 * Case 0 requests the phone-state permission when the check does not return 0. Any other case
 * builds the storage access dialog.
 */
public final class StoragePermissionChecker implements be.a_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public StoragePermissionChecker(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object b() {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                Context context = fragment.R();
                String str = fragment.readPhoneStatePermission;
                ce.k_2.f(str, "name");
                if (f0.a_2.checkSelfPermission(context, str) != 0) {
                    RingtoneFragmentNewExtKt.requestPhonePermission(fragment, false);
                }
                return pd.l_2.a;
            default:
                StorageAccessDialog storageAccessDialog = new StorageAccessDialog(fragment.R());
                // Confirming the dialog runs branch 1 of PermissionSettingsProvider, the
                // write-storage settings flow.
                storageAccessDialog.onConfirmClick = new PermissionSettingsProvider(fragment, 1);
                return storageAccessDialog;
        }
    }
}
