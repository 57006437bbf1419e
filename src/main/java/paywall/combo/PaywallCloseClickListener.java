/*
 * Handles taps on the paywall's close controls. Mode 0 flips the auto-renew switch when the
 * variant is not 4 and a trial is enabled; any other mode logs an X-click event, sets the result
 * and finishes the screen.
 */
package paywall.combo;

import android.content.Intent;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaywallCloseClickListener implements Function1<Object, Unit> {
    public final Paywall1stActivity activity;
    public final int mode;

    public PaywallCloseClickListener(Paywall1stActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object p) {
        int choice = mode;
        switch (choice){
            case 0:
                if (activity.paywallVariant != 4 && activity.trialEnabled) {
                    PaywallComboUiKt.toggleAutoRenew(activity);
                }
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_X_Clicked");
                // -1 is Activity.RESULT_OK, so the caller gets a success result with an empty
                // Intent before the screen finishes.
                activity.setResult(-1, new Intent());
                activity.finishScreen();
                return Unit.INSTANCE;
        }
    }
}
