/*
 * Requests write-settings access, builds the permission-selection dialog, or stops the ringtone
 * player, depending on caseId. Case 1 wires the dialog's four buttons and its dismiss listener to
 * handlers bound to the same fragment. The grant, deny, settings and skip paths, and the
 * set-as-ringtone check on dismiss, all run through that fragment's state.
 */
package ringtone;

import android.provider.Settings;

import app.dialog2.PermissionSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsChecker implements Function0 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public WriteSettingsChecker(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object invoke() {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                // The request is made only when canWrite is false; access that is already granted
                // makes this a no-op.
                if (!Settings.System.canWrite(fragment.requireContext())) {
                    RingtoneFragmentNewExtKt.requestWriteSettingsPermission(fragment);
                }
                return Unit.INSTANCE;
            case 1:
                PermissionSelectDialog permissionSelectDialog = new PermissionSelectDialog(fragment.requireContext());
                permissionSelectDialog.onGrantClick = new StoragePermissionChecker(fragment, 0);
                // Deny reuses case 0, so it still requests write-settings access when that is
                // missing.
                permissionSelectDialog.onDenyClick = new WriteSettingsChecker(fragment, 0);
                permissionSelectDialog.onSettingsClick = new ReadPermissionChecker(fragment, 0);
                // Skip is bound to the dialog itself through ViewFactory case 0, which only
                // dismisses it; the dismiss listener below still runs afterwards.
                permissionSelectDialog.onSkipClick = new ViewFactory(permissionSelectDialog, 0);
                // Every way the dialog closes reaches SettingsDismissListener, which sets the
                // ringtone once both permissions are present.
                permissionSelectDialog.setOnDismissListener(new SettingsDismissListener(fragment));
                return permissionSelectDialog;
            default:
                RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                return Unit.INSTANCE;
        }
    }
}
