package paywall.combo;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import analytics.AnalyticsLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Mode 0 expects target to be a Paywall1stActivity and any other mode a Chip. The casts throw
 * ClassCastException otherwise. The Chip mode copies the Material chip group's internals and is kept
 * out of the build (PaywallToggleListenerUnusedKinds), so other modes do nothing here.
 */
public final class PaywallToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public PaywallToggleListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int choice = mode;
        switch (choice){
            case 0:
                Paywall1stActivity activity = (Paywall1stActivity) target;
                // The event is logged for every variant, before any variant-specific work.
                if (isChecked) {
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_Toggle_On");
                } else {
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_Toggle_Off");
                }
                // Only variant 4 starts SetupCombo4Coroutine, on both on and off changes.
                if (activity.paywallVariant == 4L) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> SetupCombo4CoroutineKt.setupCombo4(activity, continuation));
                    break;
                }
                break;
        }
    }
}
