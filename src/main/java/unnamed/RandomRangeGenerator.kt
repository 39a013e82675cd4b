package unnamed

import java.util.Random

/**
 * Produces random values within an X and a Y range.
 * A range without an upper bound always yields its minimum.
 */
class RandomRangeGenerator(private val random: Random) {
    private var minX = 0F
    private var maxX: Float? = null

    private var minY = 0F
    private var maxY: Float? = null

    fun setRangeX(minX: Float, maxX: Float?) {
        this.minX = minX
        this.maxX = maxX
    }

    fun setRangeY(minY: Float, maxY: Float?) {
        this.minY = minY
        this.maxY = maxY
    }

    fun nextX(): Float {
        return maxX?.let {
            // nextFloat is in [0, 1), so the result is in [minX, maxX); for example, min 2, max 6
            // and draw 0.5 give 4.
            random.nextFloat() * (it - minX) + minX
        } ?: minX
    }

    fun nextY(): Float {
        return maxY?.let {
            random.nextFloat() * (it - minY) + minY
        } ?: minY
    }
}
