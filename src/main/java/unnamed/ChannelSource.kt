package unnamed

import java.util.concurrent.CancellationException

/**
 * Declared out E, so a source of a subtype can be used where a source of its supertype is
 * expected.
 */
interface ChannelSource<out E> {
    public suspend fun receiveOrClosed(): ChannelResult<E>

    public operator fun iterator(): AsyncIterator<E>

    /**
     * Cancels this channel with an optional [cause].
     */
    public fun cancel(cause: CancellationException?)
}
