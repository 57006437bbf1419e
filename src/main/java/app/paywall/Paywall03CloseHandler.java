/*
 * Runs one of two Paywall03Activity actions as a Function1 that ignores its argument: kind 0 calls
 * selectProduct(0), and any other kind logs the X button event, returns RESULT_OK with
 * SHOULD_SHOW_INTER_SPLASH set to true and closes the screen with a back slide.
 */
package app.paywall;

import android.app.Activity;
import android.content.Intent;

import app.ui.close.ActivityExtKt;

import analytics.AnalyticsLogger;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Paywall03CloseHandler implements Function1 {

    public final int kind;
    public final Paywall03Activity activity;

    public Paywall03CloseHandler(Paywall03Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Paywall03Activity paywall03Activity = activity;
                paywall03Activity.selectProduct(0);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsLogger.logEvent("Paywall03Scr_X_Clicked");
                Activity activity = this.activity;
                Intent intent = new Intent();
                // This exit matches Paywall03BackHandler's except for this flag, which is true
                // here and false there, so the calling screen can tell the two apart.
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", true);
                activity.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
