package ringtone

import java.io.InputStream

/**
 * Coroutine that reads the given stream.
 */
class ReadStreamCoroutine(
    private val stream: InputStream,
    private val buffer: ByteArray,
) {
    fun run() {
        // A single read can fill less than the buffer. The stream is closed after that read.
        stream.read(buffer)
        stream.close()
    }
}
