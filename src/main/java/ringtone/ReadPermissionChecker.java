package ringtone;

import android.content.Context;
import android.provider.Settings;

import app.dialog2.RingtoneSuccessDialog;
import app.belvivel.ViewBinder;
import app.res.StyleResources;

public final class ReadPermissionChecker implements be.a_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public ReadPermissionChecker(RingtoneFragment ringtoneFragment, int caseId) {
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
                // Permissions are taken in order. Phone state comes first, and write-settings is
                // requested only once the phone-state check returns 0.
                if (f0.a_2.checkSelfPermission(context, str) == 0) {
                    if (!Settings.System.canWrite(fragment.R())) {
                        RingtoneFragmentNewExtKt.requestWriteSettingsPermission(fragment);
                    }
                } else {
                    RingtoneFragmentNewExtKt.requestPhonePermission(fragment, true);
                }
                return pd.l_2.a;
            default:
                // Built with the sheet dialog style; dismissing it runs branch 1 of ViewBinder.
                RingtoneSuccessDialog ringtoneSuccessDialog = new RingtoneSuccessDialog(fragment.R(), StyleResources.SheetDialog);
                ringtoneSuccessDialog.onDismiss = new ViewBinder(fragment, 1);
                return ringtoneSuccessDialog;
        }
    }
}
