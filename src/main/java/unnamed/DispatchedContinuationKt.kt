/*
 * Defines two marker symbols and a cancellable resume for continuations. A DispatchedContinuation
 * stores the converted result as its state and hands itself to its dispatcher or to an active
 * unconfined loop. Otherwise it resumes inline on this thread's event loop, wraps the call in the
 * delegate's thread context and then drains the unconfined tasks queued meanwhile. Any other
 * continuation is resumed directly.
 */
package unnamed

import kotlin.coroutines.Continuation

internal val UNDEFINED = Symbol("UNDEFINED")
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Resumes this continuation with [result].
 * A [DispatchedContinuation] goes through its dispatcher when a dispatch is needed. Otherwise it runs
 * on the current thread's event loop and is resumed with the cancellation exception instead
 * when its job is no longer active.
 */
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    if (this is DispatchedContinuation) {
        // The result is converted once, so the same state serves both the queued path and the
        // cancellation of a completed result.
        val resultState = result.toState(onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            state = resultState
            // cancellable resume mode
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            assertionsEnabled()
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                state = resultState
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // Counting this thread as a user of the unconfined loop is paired with the
                // decrement in finally, which runs even when resuming throws.
                eventLoop.incrementUseCount(true)
                try {
                    val job = context[Job.Key]
                    var cancelled = false
                    // An inactive job turns the resume into a failure with its cancellation
                    // exception, and the original result is not delivered.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(resultState, cause)
                        resumeWith(Result.failure(cause))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val delegate = continuation
                        val delegateContext = delegate.context
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // The context is restored when there is no undispatched completion or
                            // when that completion's clearThreadContext returns true.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Run the tasks queued on the unconfined loop meanwhile
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}
