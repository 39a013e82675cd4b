package unnamed

// Marker values
internal val NONE = Symbol("NONE")

internal val PENDING = Symbol("PENDING")

/**
 * Creates a [MutableStateFlow] with the given initial [value].
 */
@Suppress("FunctionName")
public fun <T> MutableStateFlow(value: T): MutableStateFlow<T> =
    StateFlowImpl(value ?: NULL)

public fun <T> StateFlow<T>.buffered(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> {
    // a capacity of -1 is not expected here
    if (assertionsEnabled() && capacity == -1) {
        throw AssertionError()
    }

    // capacities 0, 1 and -2 with DROP_OLDEST leave this flow unchanged
    if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
        return this
    }
    return ChannelFlowFusion(this, context, capacity, onBufferOverflow)
}
