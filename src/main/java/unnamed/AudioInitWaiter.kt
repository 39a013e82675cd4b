package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Helpers for the raw audio paths of the latency measurement. */
object AudioInitWaiter {
    private const val WAIT_MS = 100L

    /** One pause between two checks of an audio object's initialisation. */
    @JvmStatic
    fun waitOnce() {
        try {
            Thread.sleep(WAIT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /** 16-bit little-endian PCM bytes to samples; fills as many samples as both sizes allow. */
    @JvmStatic
    fun convertToShorts(bytes: ByteArray, samples: ShortArray) {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        buffer.get(samples, 0, minOf(samples.size, buffer.remaining()))
    }
}
