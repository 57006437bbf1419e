package paywall.combo;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.google.android.material.chip.Chip;

import analytics.AnalyticsLogger;
import le.a0_2;
import le.j1_2;
import le.n0_2;

/**
 * Mode 0 expects target to be a Paywall1stActivity and any other mode a Chip. The casts throw
 * ClassCastException otherwise.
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
                    // Static read kept for the dispatcher class's initialization.
                    se.c_2 scheduler = n0_2.a;
                    j1_2.d(a0_2.a(se.b_2.n), null, new SetupCombo4Coroutine(activity, null), 3);
                    break;
                }
                break;
            default:
                // Forwards the change to the chip's group and then to its own listener.
                Chip chip = (Chip) target;
                com.google.android.material.internal.g_2.a_2<Chip> internalListener = chip.u;
                // Without this listener the group step is skipped, but the chip's own listener
                // still runs.
                if (internalListener != null) {
                    com.google.android.material.internal.b_2 group = ((com.google.android.material.internal.a_2) (Object) internalListener).a;
                    // group.d() runs only when the check or uncheck call returns true.
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }

                CompoundButton.OnCheckedChangeListener listener = chip.t;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
