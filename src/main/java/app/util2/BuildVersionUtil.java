/*
 * Tells whether the device runs Android 11 (API level 30) or newer.
 */
package app.util2;

import android.os.Build;

public final class BuildVersionUtil {
    public static boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
