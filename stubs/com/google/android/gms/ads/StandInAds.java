// Stand-in for Google Mobile Ads (not available here): the fill switch and the main-looper delivery the ad classes share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInAds {
    private static final String PREFS = "gms_ads_stand_in";
    private static final String KEY_FILL = "fill";
    private static final String KEY_SHOW_ERROR = "show_error";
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

    /** Test-only: while set, every show of this app fails with this error code (-1, the default, shows). */
    public static void setShowErrorForTests(Context context, int code) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt(KEY_SHOW_ERROR, code).apply();
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A load: on the next main-looper turn, [loaded] with a fill, else [failed] with "no fill". */
    public static void load(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fill = fills(context);
        post(() -> {
            if (fill) {
                loaded.run();
            } else {
                failed.accept(noFill());
            }
        });
    }

    /**
     * Shows on the next main-looper turn and is dismissed on the turn after (or fails to show, when a
     * test set a show error); the callback is read at each step.
     */
    public static void show(Context context, FullScreenAd ad) {
        int error = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt(KEY_SHOW_ERROR, -1);
        post(() -> {
            if (error >= 0) {
                FullScreenContentCallback failed = ad.getFullScreenContentCallback();
                if (failed != null) {
                    failed.onAdFailedToShowFullScreenContent(new AdError(error, "Show failed."));
                }
                return;
            }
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

    /** What the full-screen ads (app-open, interstitial) share: their callback and their show. */
    public abstract static class FullScreenAd {
        private FullScreenContentCallback fullScreenContentCallback;

        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.fullScreenContentCallback = callback;
        }

        public void setImmersiveMode(boolean immersiveMode) {
        }

        public void show(Activity activity) {
            StandInAds.show(activity, this);
        }
    }
}
