/*
 * Implements a single-argument Kotlin callback for View clicks on the paywall 04 screen, with the
 * behaviour chosen by the kind given at construction. Kind 0 selects product index 0 on the
 * activity. Any other kind is the close (X) button: it logs an analytics event, sets result -1
 * (Activity.RESULT_OK) with SHOULD_SHOW_INTER_SPLASH set to true, and finishes the activity with
 * the back-slide animation.
 */
package app.paywall.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.close.ActivityExtKt;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;

public final class Paywall04ClickHandler implements Function1 {

    /**
     * Branch selector: 0 means product click, and every other value means the X close button.
     */
    public final int kind;
    public final Paywall04Activity activity;

    public Paywall04ClickHandler(Paywall04Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.selectProduct(0);
                return Unit.INSTANCE;
            default:
                View it2 = (View) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                AnalyticsLogger.logEvent("Paywall04Scr_X_Clicked");
                Activity host = activity;
                Intrinsics.checkNotNullParameter(host, "<this>");
                Intent intent = new Intent();
                // This is true, unlike the system back path in Paywall04BackHandler, which sends
                // false, so the returned intent records that the user closed through the X button.
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", true);
                host.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(host);
                return Unit.INSTANCE;
        }
    }
}
