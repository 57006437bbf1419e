/*
 * Implements a single-argument Kotlin callback for the paywall 04 screen, with the behaviour fixed
 * by the kind value given at construction. Kind 0 treats the argument as a clicked View and
 * selects product index 1 on the activity. Any other kind treats the argument as the
 * OnBackPressedCallback of a system back press. It logs an analytics event and finishes the
 * activity with result -1 (Activity.RESULT_OK), plus an extra that tells the caller not to show
 * the interstitial splash.
 */
package app.paywall.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.close.ActivityExtKt;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;

public final class Paywall04BackHandler implements Function1 {

    /**
     * Branch selector: 0 means product click, and every other value means system back.
     */
    public final int kind;
    public final Paywall04Activity activity;

    public Paywall04BackHandler(Paywall04Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.selectProduct(1);
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) p;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                AnalyticsLogger.logEvent("Paywall04Scr_BackSystem_Clicked");
                Activity host = activity;
                Intrinsics.checkNotNullParameter(host, "<this>");
                Intent intent = new Intent();
                // This is false here, while the X button in Paywall04ClickHandler sends true, so
                // the caller can tell a system back apart from an explicit close.
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                host.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(host);
                return Unit.INSTANCE;
        }
    }
}
