/*
 * Handles compass clicks by checking the clicked view is non-null and logging the
 * FlashlightScr_Compass_Clicked analytics event, with no other effect.
 */
package app.screen.flash;

import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompassClickListener implements Function1<View, Unit> {
    @Override
    public final Unit invoke(View obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        AnalyticsLogger.logEvent("FlashlightScr_Compass_Clicked");
        return Unit.INSTANCE;
    }
}
