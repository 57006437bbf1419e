/*
 * Drives the phone-state and write-settings permission steps, or builds the success dialog,
 * depending on caseId. Case 0 asks for phone state first and checks write-settings only once that
 * is granted. The other case returns a new RingtoneSuccessDialog whose onDismiss is bound back to
 * the fragment.
 */
package ringtone;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.dialog2.RingtoneSuccessDialog;
import app.belvivel.ViewBinder;
import app.res.StyleResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReadPermissionChecker implements Function0 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public ReadPermissionChecker(RingtoneFragment ringtoneFragment, int caseId) {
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
                if (ContextCompat.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED) {
                    // When phone state is granted and writing settings is already allowed, nothing
                    // is requested.
                    if (!Settings.System.canWrite(fragment.requireContext())) {
                        RingtoneFragmentNewExtKt.requestWriteSettingsPermission(fragment);
                    }
                } else {
                    // This path passes true, while StoragePermissionChecker case 0 passes false
                    // for the same request.
                    RingtoneFragmentNewExtKt.requestPhonePermission(fragment, true);
                }
                return Unit.INSTANCE;
            default:
                // A new dialog is built on each call, using the sheet dialog style.
                RingtoneSuccessDialog ringtoneSuccessDialog = new RingtoneSuccessDialog(fragment.requireContext(), StyleResources.SheetDialog);
                ringtoneSuccessDialog.onDismiss = new ViewBinder(fragment, 1);
                return ringtoneSuccessDialog;
        }
    }
}
