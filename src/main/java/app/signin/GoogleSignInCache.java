/*
 * Lazily creates a single process-wide cache over the private com.google.android.gms.signin
 * SharedPreferences file. getInstance guards creation with a static lock so concurrent first calls
 * build only one instance. readString takes a separate per-instance lock around each read.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.j_2;

import java.util.concurrent.locks.ReentrantLock;

public final class GoogleSignInCache {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static GoogleSignInCache instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public GoogleSignInCache(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }


    public static GoogleSignInCache getInstance(Context context) {
        j_2.i(context);

        ReentrantLock globalLock = instanceLock;
        globalLock.lock();

        try {
            if (instance == null) {
                // Built from the application context, so the singleton does not hold on to
                // whichever Activity or other context first asked for it.
                Context appContext = context.getApplicationContext();
                instance = new GoogleSignInCache(appContext);
            }

            GoogleSignInCache result = instance;
            return result;
        } finally {
            globalLock.unlock();
        }
    }

    public final String readString(String key) {
        ReentrantLock lock = this.lock;
        lock.lock();

        String value;

        try {
            // Yields null when the key is absent.
            value = this.preferences.getString(key, null);
        } finally {
            lock.unlock();
        }

        return value;
    }
}
