package ringtone

import java.io.InputStream

/**
 * Coroutine that get available bytes of the given stream.
 */
class AvailableBytesCoroutine(
    private val stream: InputStream,
) {
    fun call(): Int {
        // This is an estimate of bytes readable without blocking, not necessarily the full length.
        return stream.available()
    }
}
