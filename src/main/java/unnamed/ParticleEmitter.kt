/*
 * Decides when to emit particles: update adds each frame's delta, in seconds, to an accumulator
 * and emits one particle per elapsed interval, within the limits set by configure.
 */
package unnamed

class ParticleEmitter : Emitter() {

    private var particleCount = 0
    private var emittingTime: Long = 0
    private var elapsed = 0f
    private var interval = 0f
    private var accumulator = 0f
    private var maxParticles = -1 // -1 means there is no limit

    /**
     * With a time limit set, only time decides; otherwise the count cap decides, so with neither
     * limit the emitter never finishes.
     */
    override fun isFinished(): Boolean {
        return if (emittingTime > 0) {
            elapsed >= emittingTime
        } else {
            reachedMax()
        }
    }

    fun configure(
        particlesPerSecond: Int,
        emittingTime: Long = 0,
        maxParticles: Int = -1
    ): ParticleEmitter {
        this.maxParticles = maxParticles
        this.emittingTime = emittingTime
        interval = 1f / particlesPerSecond
        return this
    }

    override fun update(delta: Float) {
        accumulator += delta
        if (accumulator >= interval && emittingTimeOver().not()) {
            // Example: 10 per second gives an interval of 0.1; a 0.25 delta emits 2 particles and
            // keeps 0.05 for the next frame.
            val count = (accumulator / interval).toInt()
            repeat(count) {
                emit()
            }
            accumulator %= interval
        }
        elapsed += delta * 1000 // Make milliseconds
    }

    private fun emit() {
        if (reachedMax()) return
        particleCount++
        onEmit?.invoke()
    }

    private fun emittingTimeOver(): Boolean {
        return emittingTime != 0L && elapsed >= emittingTime
    }

    private fun reachedMax(): Boolean {
        return maxParticles >= 1 && particleCount >= maxParticles
    }
}
