/*
 * Passes the context and then the throwable to j_2.i. Any Exception from either call is caught and
 * logged under the CrashUtils tag instead of rethrown, and one from the first call skips the
 * second.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class CrashReporter {
    @ResultIgnorabilityUnspecified
    public static void reportToDropBox(Context context, Throwable th) {
        try {
            com.google.android.gms.common.internal.j_2.i(context);
            com.google.android.gms.common.internal.j_2.i(th);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
