package app.screen.flash;

import android.view.View;

import analytics.AnalyticsLogger;

import app.util.l_2;

import app.kotlin.k_2;

public final class CompassClickListener implements l_2 {
    @Override // be.l_2
    public final Object j(Object obj) {
        View view = (View) obj;
        k_2.f(view, "it");
        // The view is only null-checked. The click just logs an analytics event.
        AnalyticsLogger.logEvent("FlashlightScr_Compass_Clicked");
        return pd.l_2.a;
    }
}
