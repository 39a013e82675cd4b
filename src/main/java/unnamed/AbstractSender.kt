/*
 * Base linked-list node that reports the resume token and must handle being resumed after its
 * channel closes.
 */
package unnamed

abstract class AwaitContinuation<E> : LockFreeLinkedListNode(), ResultTokenSource<E> {
    override fun resultToken(): SentinelSymbol = RESUME_TOKEN

    // No cancellation callback by default
    open fun cancellationCallback(value: E): ((Throwable) -> Unit)? = null

    abstract fun resumeSendClosed(closed: Closed<*>)
}
