/*
 * Adapts a blocking InputStream to Source by reading straight into the tail segment of the sink
 * Buffer. Each read checks the Timeout first and copies no more than that segment's free space. It
 * then advances the segment limit and the buffer size by the same count.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
        private val input: InputStream,
        private val timeout: Timeout
) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            // A zero request returns here, before the timeout check, without touching the stream.
            if (byteCount == 0L) return 0
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // A segment holds at most 8192 bytes
            val maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
            // Example: with tail.limit 8000 and byteCount 1000, at most 192 bytes are copied, so a
            // read can return fewer bytes than asked.
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            // Limit and size must both grow by bytesRead, or the buffer size no longer matches its
            // segments.
            tail.limit += bytesRead
            sink.setSize(sink.size() + bytesRead)
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (ErrorUtils.isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }

    }

    override fun timeout() = timeout

    override fun close() = input.close()

    override fun toString() = "source($input)"
}
