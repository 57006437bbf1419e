/*
 * Finds and caches the current process name in a static field. Android P and later use
 * Application.getProcessName, while older versions read /proc/<pid>/cmdline and cache the pid too.
 */
package app.util2;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNameUtil {
    public static String processName;
    public static int pid;

    public static String getProcessName() {
        // A null name counts as not yet found, so a failed read is retried on the next call.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                int i = pid;
                if (i == 0) {
                    i = android.os.Process.myPid();
                    pid = i;
                }
                String name = null;
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        // For pid 1234 this builds /proc/1234/cmdline.
                        StringBuilder sb = new StringBuilder("/proc/");
                        sb.append(i);
                        sb.append("/cmdline");
                        // Disk reads are allowed under StrictMode while the reader is opened, and
                        // the previous policy is restored in finally even if opening throws.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(sb.toString()));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                        String readLine = bufferedReader.readLine();
                        com.google.android.gms.common.internal.j_2.i(readLine);
                        // trim also strips the NUL bytes that cmdline puts after arguments, since
                        // they sort below space.
                        name = readLine.trim();
                    } catch (IOException unused) {
                    } finally {
                        IoUtils.closeQuietly(bufferedReader);
                    }
                }
                processName = name;
            }
        }
        return processName;
    }
}
