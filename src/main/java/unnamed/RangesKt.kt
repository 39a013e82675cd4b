package unnamed

import java.util.NoSuchElementException
import kotlin.random.Random
import kotlin.random.nextInt

/** Ensures that this value lies in the specified range [minimumValue]..[maximumValue], and returns this value if it does. */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range is rejected even when this value would fit, e.g. 5.coerceIn(10, 1) throws.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/** Returns a progression from this value down to [to] with the step -1. */
public infix fun Int.downTo(to: Int): IntProgression {
    // Both ends are included: 3 downTo 1 yields 3, 2, 1, while 1 downTo 3 is empty.
    return IntProgression.fromClosedRange(this, to, -1)
}

/** Returns a random element from this range using the specified source of randomness. */
public fun IntRange.random(random: Random): Int {
    try {
        return random.nextInt(this)
    } catch (e: IllegalArgumentException) {
        // An empty range makes nextInt throw IllegalArgumentException; it is rethrown as
        // NoSuchElementException with the same message.
        throw NoSuchElementException(e.message)
    }
}

/**
 * Returns a progression that goes over the same range with the given step, keeping the direction of this progression.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    // Only the size of step is used and the direction stays, so (5 downTo 1) step 2 gives 5, 3, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns a range starting with this value and ending before [to]; empty if [to] is [Int.MIN_VALUE].
 */
public infix fun Int.rangeUntil(to: Int): IntRange {
    // to - 1 would overflow for Int.MIN_VALUE, so that case returns empty directly.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. to - 1
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}
