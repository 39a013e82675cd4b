package unnamed

/**
 * [ApproximationBounds] holds a lower and an upper bound.
 * @property lower lower bound.
 * @property upper upper bound.
 */
data class ApproximationBounds<out T>(val lower: T, val upper: T)
