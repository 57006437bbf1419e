/*
 * Gates the set-as-ringtone action behind a stored purchase flag, then finishes a pending action
 * later. Case 0 records the chosen model on the fragment with autoPlay true. It then loads an ad
 * when phone-state and write-settings access are both granted, or shows the permission dialog; a
 * user who has not purchased is sent to a paywall instead. The other case reads autoPlay and model
 * back from the fragment to choose between setting the ringtone and downloading it. The two cases
 * therefore share state only through those fragment fields.
 */
package ringtone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.consent.AppPrefs;
import app.dialog2.PermissionSelectDialog;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 handles the set-as-ringtone click for a ringtone. Any other case runs after a Boolean result and
 * acts on the stored model.
 */
public final class PurchaseGateHandler implements Function1<Object, Unit> {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public PurchaseGateHandler(RingtoneFragment ringtoneFragment, int caseId) {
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
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences != null) {
                    // A false or missing IS_PURCHASE routes to the paywall, and the model is not
                    // stored.
                    if (sharedPreferences.getBoolean("IS_PURCHASE", false)) {
                        // Playback is stopped both in the player and in the adapter before the
                        // model changes, so no preview keeps playing.
                        RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                        fragment.getRingtoneAdapter().stopPlayback();
                        fragment.model = it;
                        // autoPlay true marks the set-as-ringtone intent; the download click sets
                        // it false, and the default case below branches on it.
                        fragment.autoPlay = true;
                        Context context = fragment.requireContext();
                        String str = fragment.readPhoneStatePermission;
                        Intrinsics.checkNotNullParameter(str, "name");
                        // checkSelfPermission returning 0 means granted. Both that and canWrite
                        // must hold; if either is missing, the dialog is shown instead of loading
                        // the ad.
                        if (ContextCompat.checkSelfPermission(context, str) == 0 && Settings.System.canWrite(fragment.requireContext())) {
                            RingtoneFragmentNewExtKt.loadAd(fragment);
                        } else {
                            fragment.permissionRequested = false;
                            ((PermissionSelectDialog) fragment.storageDelegate.getValue()).show();
                            // The dialog is updated after show, so it reflects the current
                            // permission state once visible.
                            RingtoneFragmentNewExtKt.updateDialog(fragment);
                        }
                    } else {
                        ActivityResultLauncher<Intent> paywallLauncher = fragment.systemSettingsLauncher;
                        if (paywallLauncher != null) {
                            paywallLauncher.launch(new Intent(fragment.requireContext(), Paywall2Activity.class), null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paywallLauncher");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            default:
                ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                // autoPlay true sets the stored model as ringtone, and false downloads it. A null
                // model does nothing either way.
                if (fragment.autoPlay) {
                    RingtoneModel model = fragment.model;
                    if (model != null) {
                        RingtoneFragmentNewExtKt.setAsRingtone(fragment, model);
                    }
                } else {
                    RingtoneModel model2 = fragment.model;
                    if (model2 != null) {
                        RingtoneFragmentNewExtKt.downloadRingtone(fragment, model2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
