/*
 * Channel send side: non-suspending trySend, suspending send, and close with an optional cause.
 */
package unnamed

public interface SendChannel<in E> {
    public val isClosedForSend: Boolean

    public fun trySend(element: E): ChannelResult<Unit>

    public suspend fun send(element: E)

    public fun close(cause: Throwable? = null): Boolean
    
}
