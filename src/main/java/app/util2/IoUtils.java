/*
 * Stream helpers. closeQuietly closes a possibly null Closeable and drops any IOException, and
 * copyStream uses it to close both streams when asked.
 */
package app.util2;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams) throws IOException {
        // Copies in chunks of up to 1024 bytes: reads of 1024, 1024 and 452, then -1, return a
        // total of 2500. Both streams are closed in finally, even on failure, only when
        // closeStreams is true.
        byte[] buffer = new byte[1024];
        long total = 0;
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read != -1) {
                    total += read;
                    outputStream.write(buffer, 0, read);
                } else {
                    return total;
                }
            }
        } finally {
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }
}
