/*
 * run picks a branch by caseId and casts the two captured objects to what that branch needs, so
 * wrongly typed arguments throw ClassCastException. One branch finishes a JobScheduler job and one
 * runs a Runnable, handing a failure to the future's k. The default branch forces a pending report
 * send and then releases a waiting latch. The other branches pass captured_b to a method of
 * captured_a or of its map entry's key.
 */
package ads.appopen2;

import a8.x_2;
import a8.z_2;
import android.app.job.JobParameters;
import android.util.Log;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import jb.i_2$a;
import ob.u_2;
import rb.f0_2;

/**
 * Kinds of BackgroundTask that nothing constructs; they are copies of library internals (job
 * scheduling, futures, event and report transport), so they stay out of the build.
 */
final class BackgroundTaskUnusedKinds {
    /**
     * runnableId values outside 0 to 10 reach the default branch, which needs a c_2 worker as
     * target and a CountDownLatch as arg.
     */
    void run(int caseId, Object captured_a, Object captured_b) {
        // Only 4, 6, 8 and 10 have their own branches; any other value, 0 or 5 included, takes
        // default.
        switch (caseId) {
            case 4: {
                // jobFinished with false tells JobScheduler the job is done and should not be
                // rescheduled.
                int ignoredValue = JobInfoSchedulerService.l;
                ((JobInfoSchedulerService) captured_a).jobFinished((JobParameters) captured_b, false);
                return;
            }
            // captured_a must be a Map.Entry whose key is the b_2 that receives captured_b.
            case 6: {
                ((ec.b_2) ((Map.Entry) captured_a).getKey()).a((ec.a_2) captured_b);
                return;
            }
            case 8: {

                // captured_a is the work, and captured_b is the future whose enclosing object
                // hears of a failure.
                Runnable callable = (Runnable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;

                // The exception is passed to k and swallowed, unlike DispatchRunnable case 5, so
                // run returns normally.
                try {
                    // Only Exception is caught, so an Error from run propagates to the caller.
                    callable.run();
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                }
                return;
            }
            case 10: {

                // captured_b is cast through i_2 to g_2, so it must be a g_2.
                wb.g_2 event = (wb.g_2) (wb.i_2) captured_b;

                ((u_2) captured_a).a(event);
                return;
            }
            default: {
                vb.c_2 worker = (vb.c_2) captured_a;

                // A null target throws here, outside the try, so the latch below is never counted
                // down.
                worker.getClass();

                // Force a send of pending reports at the highest priority, then release the waiting latch.
                try {
                    // Everything in this try is covered by the catch below, so a failed send or
                    // cast still reaches countDown and frees the waiting thread.
                    x7.f_2<f0_2> transportX = worker.h;
                    x7.d_2 priority = x7.d_2.HIGHEST;

                    // Only a transport of type x_2 can be forced; any other type is logged and
                    // skipped.
                    if (transportX instanceof x_2) {
                        x_2 tx = (x_2) transportX;
                        a8.l_2 reportX = tx.a.d(priority);
                        z_2.a().d.a(reportX, 1);

                    } else {
                        String prefix = "TRuntime.";
                        String senderName = "ForcedSender";
                        // The resulting tag, TRuntime.ForcedSender, is 21 characters, within the
                        // 23-character limit isLoggable enforces on older Android versions.
                        String tag = prefix.concat(senderName);

                        // 5 is Log.WARN; the message is formatted only when warnings are enabled
                        // for this tag.
                        if (Log.isLoggable(tag, 5)) {
                            // The message names the transport through its toString.
                            String message = String.format("Expected instance of `TransportImpl`, got `%s`.", transportX);
                            Log.w(tag, message);
                        }
                    }
                } catch (Exception ignored) {
                }

                ((CountDownLatch) captured_b).countDown();
                return;
            }
        }
    }
}
