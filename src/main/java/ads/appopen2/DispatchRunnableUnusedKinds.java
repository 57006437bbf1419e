/*
 * run picks a branch by caseId and casts captured_a and captured_b to that branch's types, so
 * wrongly typed arguments throw ClassCastException. The branches repost a banner task on the main
 * looper, or run a Runnable or a Callable and report its failure or value to the future's
 * enclosing object. Another calls n on a g_2 with pd.l_2.a. By default, the branch updates view
 * tags under a motion-layout helper's two ids.
 */
package ads.appopen2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.BannerAdTask;
import adcontent.OfflineAd;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;

import java.util.concurrent.Callable;

import jb.i_2$a;

/**
 * Kinds of DispatchRunnable that nothing constructs; they rest on a banner class of another version
 * and on library internals (futures, coroutine and motion-layout helpers), so they stay out of the
 * build.
 */
final class DispatchRunnableUnusedKinds {
    /**
     * Any runnableId other than 0 to 10, including negative ones, reaches the default branch,
     * which expects a c_2 helper as target and a View array as arg.
     */
    void run(int caseId, Object captured_a, Object captured_b) {
        // Only 2, 5, 6 and 9 have their own branches; 0, 1 and 10 also take default.
        switch (caseId) {
            case 2: {
                int initialValue = EcoCollapsibleBannerAd.INITIAL_VALUE;
                EcoCollapsibleBannerAd sheet = (EcoCollapsibleBannerAd) captured_a;
                OfflineAd stateX = (OfflineAd) captured_b;

                // Posting again instead of running BannerAdTask inline makes it run on a later
                // pass of the main looper, after work already queued.
                new Handler(Looper.getMainLooper()).post(new BannerAdTask(sheet, stateX, 1));
                return;
            }
            case 5: {
                Runnable callable = (Runnable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;
                // The failure goes to k first and is then rethrown, so it also reaches whoever
                // called run.
                try {
                    callable.run();
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                    // Runnable.run throws only unchecked exceptions, so Java's precise rethrow
                    // lets this compile without a throws clause on run.
                    throw e;
                }
                return;
            }
            case 6: {
                Callable<Object> callable = (Callable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;
                // An exception from call, or from j, goes to k and is not rethrown, so run returns
                // normally.
                try {
                    // Only Exception is caught, so an Error from call escapes without reaching k.
                    Object value = callable.call();
                    ((i_2$a) future).this$0.j(value);
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                }
                return;
            }
            case 9: {
                pd.l_2 unitX = pd.l_2.a;
                le.g_2 ctx = (le.g_2) captured_a;
                me.d_2 kclassX = (me.d_2) captured_b;
                ctx.n(kclassX, unitX);
                return;
            }
            default: {
                androidx.constraintlayout.motion.widget.c_2 helper = (androidx.constraintlayout.motion.widget.c_2) captured_a;
                View[] viewPeeking = (View[]) captured_b;

                // Stamp the views with the current time under one tag id and clear the other.
                if (helper.p != View.NO_ID) {
                    for (View v : viewPeeking) {
                        // nanoTime is monotonic but has no fixed origin, so the stamp is only
                        // useful when compared with other nanoTime readings.
                        v.setTag(helper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (helper.q != View.NO_ID) {
                    for (View v : viewPeeking) {
                        // Setting the tag to null removes any value stored under q.
                        v.setTag(helper.q, null);
                    }
                }
                return;
            }
        }
    }
}
