/*
 * Shows a ringtone's author and license details, or starts setting a ringtone from a Uri,
 * depending on caseId. Case 0 stops playback, then shows a toast when details are missing, or
 * builds a RingtoneInfoDialog and keeps it on the fragment. The other case launches a coroutine on
 * the main dispatcher that calls setRingtone with the Uri and the fragment.
 */
package ringtone;

import android.app.Dialog;
import android.net.Uri;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import app.dialog2.RingtoneInfoDialog;
import app.res.StringResources;

import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RingtoneInfoHandler implements Function1<Object, Unit> {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final RingtoneFragment owner;

    public RingtoneInfoHandler(RingtoneFragment ringtoneFragment, int caseId) {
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
                // The player and the adapter are both stopped even when no dialog follows.
                RingtoneFragmentNewExtKt.stopRingtonePlayer(fragment);
                fragment.getRingtoneAdapter().stopPlayback();
                // Author and license must both be non-null. Either one missing gives a long toast
                // and no dialog or analytics event.
                if (it.getAuthor() == null || it.getLicense() == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(StringResources.no_ringtone_information), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
                // Each call builds a new dialog and replaces any earlier one stored on the
                // fragment.
                fragment.ringtoneInfoDialog = new RingtoneInfoDialog(fragment.requireContext(), it);
                AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Show");
                Dialog dialog = fragment.ringtoneInfoDialog;
                if (dialog != null) {
                    dialog.show();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogRingtoneInformation");
                throw null;
            default:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // A new scope on the main dispatcher starts setRingtone immediately. invoke
                // returns Unit before the ringtone is actually set.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SetRingtoneCoroutineKt.setRingtone(uri, fragment, (Continuation<? super Unit>) continuation));
                return Unit.INSTANCE;
        }
    }
}
