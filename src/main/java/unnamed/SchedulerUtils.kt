/*
 * Exposes two marker symbols through getters and converts milliseconds to nanoseconds with
 * clamping.
 */
package unnamed

private val REMOVED_TASK: Symbol = Symbol("REMOVED_TASK")

private val CLOSED_EMPTY: Symbol = Symbol("CLOSED_EMPTY")

public fun getCLOSED_EMPTY(): Symbol {
    return CLOSED_EMPTY
}

public fun getREMOVED_TASK(): Symbol {
    return REMOVED_TASK
}

internal inline fun toNanos(timeMillis: Long): Long {
    // Non-positive input gives 0. From 9223372036854 ms up, multiplying by 1000000 would overflow
    // Long, so Long.MAX_VALUE is returned instead.
    return if (timeMillis <= 0L) 0L else if (timeMillis >= 9223372036854L) Long.MAX_VALUE else timeMillis * 1000000L
}
