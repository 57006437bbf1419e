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
        // Reads until the buffer is full or the stream ends; the stream is closed after that, also
        // when a read fails.
        try {
            var count = 0
            while (count < buffer.size) {
                val read = stream.read(buffer, count, buffer.size - count)
                if (read < 0) break
                count += read
            }
        } finally {
            stream.close()
        }
    }
}
