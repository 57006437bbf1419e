// Stand-in for Google Mobile Ads (not available here): the fill switch and the main-looper delivery the ad classes share.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static final String PREFS = "gms_ads_stand_in";
    private static final String KEY_FILL = "fill";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Test-only: while on, every load of this app gets a fill; off (the default) answers "no fill". */
    public static void setFillForTests(Context context, boolean fill) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_FILL, fill).apply();
    }

    public static boolean fills(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_FILL, false);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Shows on the next main-looper turn and is dismissed on the turn after; the callback is read at each step. */
    public static void show(FullScreenAd ad) {
        post(() -> {
            FullScreenContentCallback shown = ad.getFullScreenContentCallback();
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
            }
            post(() -> {
                FullScreenContentCallback dismissed = ad.getFullScreenContentCallback();
                if (dismissed != null) {
                    dismissed.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    public interface FullScreenAd {
        FullScreenContentCallback getFullScreenContentCallback();
    }
}
