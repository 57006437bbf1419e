package ringtone;

import android.app.Dialog;
import android.net.Uri;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import app.dialog2.RingtoneInfoDialog;
import app.res.StringResources;

import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;

import le.j1_2;
import le.n0_2;

/**
 * Case 0 shows the info dialog for a ringtone. Any other case takes a Uri and starts a coroutine
 * that sets the ringtone.
 */
public final class RingtoneInfoHandler implements be.l_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public RingtoneInfoHandler(RingtoneFragment ringtoneFragment, int caseId) {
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
                // Playback stops in both the player and the adapter before any toast or dialog
                // appears.
                RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                fragment.getRingtoneAdapter().stopPlayback();
                // Both author and license are required. If either is missing, a long toast shows
                // and no dialog is created.
                if (it.getAuthor() == null || it.getLicense() == null) {
                    Toast.makeText(fragment.R(), fragment.s(StringResources.no_ringtone_information), 1).show();
                    return pd.l_2.a;
                }
                fragment.ringtoneInfoDialog = new RingtoneInfoDialog(fragment.R(), it);
                AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Show");
                Dialog dialog = fragment.ringtoneInfoDialog;
                if (dialog != null) {
                    dialog.show();
                    return pd.l_2.a;
                }
                ce.k_2.k("dialogRingtoneInformation");
                throw null;
            default:
                Uri uri = (Uri) obj;
                ce.k_2.f(uri, "uri");
                se.c_2 dispatcher = n0_2.a;
                // The job is launched and not awaited, so this returns before the ringtone is set.
                j1_2.d(le.a0_2.a(qe.o_2.a), null, new SetRingtoneCoroutine(uri, fragment, null), 3);
                return pd.l_2.a;
        }
    }
}
