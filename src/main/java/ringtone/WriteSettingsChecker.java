package ringtone;

import android.provider.Settings;

import app.dialog2.PermissionSelectDialog;

public final class WriteSettingsChecker implements be.a_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public WriteSettingsChecker(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object b() {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                // The request starts only when the app cannot already modify system settings.
                // Otherwise nothing happens.
                if (!Settings.System.canWrite(fragment.R())) {
                    RingtoneFragmentNewExtKt.requestWriteSettingsPermission(fragment);
                }
                return pd.l_2.a;
            case 1:
                // Each button is bound to a fragment handler. Dismissing the dialog retries
                // setting the chosen ringtone once both permissions are held.
                PermissionSelectDialog permissionSelectDialog = new PermissionSelectDialog(fragment.R());
                permissionSelectDialog.onGrantClick = new StoragePermissionChecker(fragment, 0);
                permissionSelectDialog.onDenyClick = new WriteSettingsChecker(fragment, 0);
                permissionSelectDialog.onSettingsClick = new ReadPermissionChecker(fragment, 0);
                permissionSelectDialog.onSkipClick = new ViewFactory(permissionSelectDialog, 0);
                permissionSelectDialog.setOnDismissListener(new SettingsDismissListener(fragment));
                return permissionSelectDialog;
            // Any caseId other than 0 and 1 only stops playback.
            default:
                RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                return pd.l_2.a;
        }
    }
}
