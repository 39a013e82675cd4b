package unnamed

import android.content.Context
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Measures the device's audio round trip: a reference sweep is played while the microphone
 * records, and the delay at which the recording matches the sweep best is the latency. A
 * measurement takes several rounds; the result is their median.
 */
class LatencyEngine(@Suppress("unused") private val context: Context) {

    private val reference: ShortArray = createSweep()
    private val profiles = mutableListOf<DoubleArray>()
    private val latencies = mutableListOf<Int>()
    private var rounds = 0

    fun getReferenceSamples(): ShortArray = reference

    /**
     * Matches one round's recording (the first recordedBytes bytes of buffer, 16-bit samples)
     * against the reference. The normalised match at each delay is kept as the round's profile.
     */
    fun appendSamples(buffer: ShortArray, recordedBytes: Int) {
        val length = minOf(recordedBytes / 2, buffer.size)
        val lags = length - reference.size
        if (lags <= 0) {
            profiles.add(DoubleArray(0))
            latencies.add(0)
            return
        }
        val profile = DoubleArray(lags)
        var referenceEnergy = 0.0
        for (s in reference) referenceEnergy += s.toDouble() * s
        var best = 0
        for (lag in 0 until lags) {
            var sum = 0.0
            var energy = 0.0
            for (i in reference.indices) {
                val r = buffer[lag + i].toDouble()
                sum += r * reference[i]
                energy += r * r
            }
            profile[lag] = if (energy > 0) sum / sqrt(energy * referenceEnergy) else 0.0
            if (profile[lag] > profile[best]) best = lag
        }
        profiles.add(profile)
        latencies.add(if (profile[best] >= MIN_MATCH) best * 1000 / SAMPLE_RATE else 0)
    }

    /** True while the measurement wants another round. */
    fun isReady(): Boolean = rounds + 1 < ROUNDS && latencies.size > rounds

    fun finishRecording() {
        rounds++
    }

    /** Null when nothing was measured; 0 when no round matched; else the median in ms. */
    fun computeLatency(): Int? {
        if (latencies.isEmpty()) return null
        val matched = latencies.filter { it > 0 }.sorted()
        if (matched.isEmpty()) return 0
        return matched[matched.size / 2]
    }

    fun getLatencyProfiles(): List<DoubleArray> = profiles.toList()

    fun reset() {
        profiles.clear()
        latencies.clear()
        rounds = 0
    }

    fun release() {
        reset()
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val SWEEP_SAMPLES = SAMPLE_RATE / 10
        private const val SWEEP_START_HZ = 1000.0
        private const val SWEEP_END_HZ = 8000.0
        private const val ROUNDS = 3
        private const val MIN_MATCH = 0.3

        /** A linear sweep at half scale. */
        private fun createSweep(): ShortArray {
            val duration = SWEEP_SAMPLES.toDouble() / SAMPLE_RATE
            val rate = (SWEEP_END_HZ - SWEEP_START_HZ) / duration
            return ShortArray(SWEEP_SAMPLES) { i ->
                val t = i.toDouble() / SAMPLE_RATE
                (sin(2 * PI * (SWEEP_START_HZ * t + rate * t * t / 2)) * Short.MAX_VALUE / 2).toInt().toShort()
            }
        }
    }
}
