package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Flow that can be fused with further context, capacity and buffer overflow settings.
 */
public interface FusibleChannel<out T : Any> : Flow<T> {
    /**
     * Returns a flow that combines this flow's parameters with the given context,
     * capacity and buffer overflow strategy.
     */
    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
