/*
 * Task callbacks share one class that stores a target and a type. then() turns a finished task
 * into a Boolean. Type 2 logs the report from task.k() and deletes its file. Every other type
 * resets an rc.d_2 target's cache client under locks, calls deleteFile, and passes the task
 * value's experiments to abTesting. onComplete cancels a ScheduledFuture target, and d() hands a
 * Bundle to the target's field a.
 */
package app.belvivel;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.abt.AbtException;

import java.io.File;
import java.util.concurrent.ScheduledFuture;

import ob.f0_2;
import ob.w_2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The task callbacks that TaskResultHandler also carried (report upload, remote-config activation,
 * a future's cancel, a bundle relay). Nothing constructs them and they are copies of library
 * internals, so they stay out of the build.
 *
 * Each interface method casts the target to its own type, and then() also switches on the type, so
 * the target must match the method that will be called.
 */
final class TaskResultHandlerUnusedKinds implements mb.a_2, o9.a_2, o9.c_2 {
        public final int type;
        public final Object target;

        /**
         * The arguments come as (target, type), the reverse of the field order. Only then() reads
         * the type.
         */
        public TaskResultHandlerUnusedKinds(Object obj, int i) {
            this.type = i;
            this.target = obj;
        }

        @Override
        public final Object then(o9.g_2 task) {
            // Only type 2 is matched. Any other value, however unexpected, takes the default
            // branch and casts the target to rc.d_2.
            switch (this.type) {
                case 2:
                    f0_2 reportSender = (f0_2) this.target;
                    // getClass() makes a null target throw NullPointerException before the task is
                    // read.
                    reportSender.getClass();
                    boolean success = true;
                    // The report file is deleted after enqueueing. A failed delete is only logged
                    // and still returns true, and false comes only from the branch that could not
                    // enqueue.
                    if (task.o()) {
                        // task.k() is read only when task.o() is true. report.c() goes into the
                        // log text, and report.b() is the File deleted below.
                        w_2 report = (w_2) task.k();
                        lb.e_2 logger = lb.e_2.a;
                        logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                        File reportFile = report.b();
                        if (reportFile.delete()) {
                            logger.b("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.d("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                    } else {
                        // task.j() is attached as the throwable of this warning.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
                        success = false;
                    }
                    return Boolean.valueOf(success);
                default:
                    rc.d_2 remoteConfig = (rc.d_2) this.target;
                    remoteConfig.getClass();
                    boolean successful = true;
                    if (task.o()) {
                        // The cache and its file are cleared under separate, never nested locks
                        // before the container is read.
                        sc.d_2 cacheClient = remoteConfig.c;
                        // The two locks are taken one after the other, so another thread can see c
                        // already replaced while the file still exists.
                        synchronized (cacheClient) {
                            cacheClient.c = o9.j_2.e(null);
                        }
                        sc.j_2 storageClient = cacheClient.b;
                        synchronized (storageClient) {
                            storageClient.a.deleteFile(storageClient.b);
                        }
                        // The cast comes only after both resets have run. A value of another type
                        // therefore throws ClassCastException with the resets already done.
                        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) task.k();
                        // A null container is logged, but the result stays true.
                        if (container == null) {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        } else {
                            JSONArray experiments = container.d;
                            bb.b_2 abTesting = remoteConfig.a;
                            // Experiments are skipped when abTesting is null. AbtException and
                            // JSONException are logged and swallowed, and the result stays true.
                            if (abTesting != null) {
                                try {
                                    abTesting.b(rc.d_2.d(experiments));
                                } catch (AbtException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                } catch (JSONException e2) {
                                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                                }
                            }
                        }
                    } else {
                        // This is the only way the default branch returns false: task.o() was
                        // false, and no reset or deleteFile happened.
                        successful = false;
                    }
                    return Boolean.valueOf(successful);
            }
        }

        /**
         * cancel(false) stops a pending future but lets a running one finish.
         */
        @Override
        public final void onComplete(o9.g_2 task) {
            ((ScheduledFuture) this.target).cancel(false);
        }

        /**
         * The bundle goes to the target's field a unchanged, so the target must be a kb.a_2.
         */
        @Override
        public final void d(Bundle bundle) {
            ((kb.a_2) this.target).a.d(bundle);
        }
}
