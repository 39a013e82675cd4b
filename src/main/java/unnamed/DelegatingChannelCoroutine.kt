/*
 * Couples a coroutine with a channel. Channel operations are forwarded to the wrapped channel, and
 * cancelling the coroutine also cancels that channel with the same exception.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.JobCancellationException

open class DelegatingChannelCoroutine<E>(
    parentContext: CoroutineContext,
    private val _channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active),
    Channel<E> by _channel {

    val channel: Channel<E>
        get() = _channel

    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }

    final override fun cancel(cause: CancellationException?) {
        // Calls after cancellation are ignored. A null cause becomes a JobCancellationException
        // that refers to this job.
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }
}
