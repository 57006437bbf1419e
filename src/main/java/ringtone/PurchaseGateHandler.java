package ringtone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import app.consent.AppPrefs;
import app.dialog2.PermissionSelectDialog;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;

/**
 * Case 0 handles the download click for a ringtone. Any other case runs after a Boolean result and
 * acts on the stored model.
 */
public final class PurchaseGateHandler implements be.l_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public PurchaseGateHandler(RingtoneFragment ringtoneFragment, int caseId) {
        this.caseId = caseId;
        this.owner = ringtoneFragment;
    }

    @Override
    public final Object j(Object obj) {
        RingtoneFragment fragment = this.owner;
        switch (this.caseId) {
            case 0:
                RingtoneModel it = (RingtoneModel) obj;
                ce.k_2.f(it, "it");
                ce.k_2.f(fragment, "<this>");
                SharedPreferences sharedPreferences = AppPrefs.preference;
                if (sharedPreferences != null) {
                    // Users who have not purchased are sent to the paywall. In that case model and
                    // autoPlay keep their previous values.
                    if (sharedPreferences.getBoolean("IS_PURCHASE", false)) {
                        RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                        fragment.getRingtoneAdapter().stopPlayback();
                        fragment.model = it;
                        // autoPlay true routes the later result branch to setAsRingtone.
                        // RingtoneSetHandler sets it false, which routes to downloadRingtone.
                        fragment.autoPlay = true;
                        Context context = fragment.R();
                        String str = fragment.readPhoneStatePermission;
                        ce.k_2.f(str, "name");
                        // With both permissions held, the ad loads directly. Otherwise
                        // permissionRequested is reset and the permission dialog is shown.
                        if (f0.a_2.checkSelfPermission(context, str) == 0 && Settings.System.canWrite(fragment.R())) {
                            RingtoneFragmentNewExtKt.loadAd(fragment);
                        } else {
                            fragment.permissionRequested = false;
                            ((PermissionSelectDialog) fragment.storageDelegate.getValue()).show();
                            RingtoneFragmentNewExtKt.updateDialog(fragment);
                        }
                    } else {
                        ActivityResultLauncher<Intent> paywallLauncher = fragment.systemSettingsLauncher;
                        if (paywallLauncher != null) {
                            paywallLauncher.launch(new Intent(fragment.R(), Paywall2Activity.class), null);
                        } else {
                            ce.k_2.k("paywallLauncher");
                            throw null;
                        }
                    }
                    return pd.l_2.a;
                }
                ce.k_2.k("preference");
                throw null;
            default:
                ((Boolean) obj).booleanValue();
                ce.k_2.f(fragment, "<this>");
                if (fragment.autoPlay) {
                    RingtoneModel model = fragment.model;
                    // Nothing happens when no model has been chosen.
                    if (model != null) {
                        RingtoneFragmentNewExtKt.setAsRingtone(model, fragment);
                    }
                } else {
                    RingtoneModel model2 = fragment.model;
                    if (model2 != null) {
                        RingtoneFragmentNewExtKt.downloadRingtone(model2, fragment);
                    }
                }
                return pd.l_2.a;
        }
    }
}
