/*
 * Writes bytes from a segmented buffer to an output stream. It checks the timeout before each
 * segment copy and returns emptied segments to the pool.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Checks byteCount against the buffer size before anything is written.
        source.size.checkOffsetAndCount(0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy.toLong()

            // A fully drained head segment is unlinked and recycled, while a partly copied one
            // stays as the head for the next call.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() = out.flush()

    @Throws(IOException::class)
    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
