package ringtone;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final RingtoneFragment activity;

    public SettingsDismissListener(RingtoneFragment ringtoneFragment) {
        this.activity = ringtoneFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RingtoneFragment fragment = this.activity;
        Context context = fragment.R();
        String str = fragment.readPhoneStatePermission;
        ce.k_2.f(str, "name");
        // The ringtone is set only when the phone-state check returns 0, write-settings is allowed
        // and a model was chosen. Otherwise dismissal does nothing.
        if (f0.a_2.checkSelfPermission(context, str) == 0 && Settings.System.canWrite(fragment.R()) && fragment.model != null) {
            RingtoneFragmentNewExtKt.setAsRingtone(fragment.model, fragment);
        }
    }
}
