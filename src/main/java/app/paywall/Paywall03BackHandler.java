/*
 * Runs one of two Paywall03Activity actions as a Function1 that ignores its argument: kind 0 calls
 * selectProduct(1), and any other kind logs the system back event, returns RESULT_OK with
 * SHOULD_SHOW_INTER_SPLASH set to false and closes the screen with a back slide.
 */
package app.paywall;

import android.app.Activity;
import android.content.Intent;

import app.ui.close.ActivityExtKt;

import analytics.AnalyticsLogger;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Paywall03BackHandler implements Function1 {

    public final int kind;
    public final Paywall03Activity activity;

    public Paywall03BackHandler(Paywall03Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                activity.selectProduct(1);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsLogger.logEvent("Paywall03Scr_BackSystem_Clicked");
                Activity activity = this.activity;
                Intent intent = new Intent();
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                // -1 is Activity.RESULT_OK; the false flag is the only difference from
                // Paywall03CloseHandler's exit, which passes true.
                activity.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
