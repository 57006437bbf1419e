/*
 * When the permission dialog closes, sets the fragment's stored ringtone only if phone-state
 * permission and write-settings access are both granted and a model is stored; otherwise dismissal
 * does nothing.
 */
package ringtone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final RingtoneFragment activity;

    public SettingsDismissListener(RingtoneFragment ringtoneFragment) {
        this.activity = ringtoneFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RingtoneFragment fragment = this.activity;
        Context context = fragment.requireContext();
        String str = fragment.readPhoneStatePermission;
        Intrinsics.checkNotNullParameter(str, "name");
        // The checks short-circuit in order: missing phone state skips canWrite and the model
        // check. A null model skips the call even when both permissions hold.
        if (ContextCompat.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED && Settings.System.canWrite(fragment.requireContext()) && fragment.model != null) {
            RingtoneFragmentNewExtKt.setAsRingtone(fragment, fragment.model);
        }
    }
}
