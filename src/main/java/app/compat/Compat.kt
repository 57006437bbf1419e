package app.compat

import app.exception.SuppressedExceptionReporter

class Compat : SuppressedExceptionReporter() {
    object SdkVersion {
        // Platform SDK level read reflectively; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? = run {
            // Any reflection failure, including the class being absent off Android, yields null
            // instead of throwing.
            val raw = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int
            } catch (t: Throwable) {
                null
            }
            raw?.takeIf { it > 0 }
        }
    }


}
