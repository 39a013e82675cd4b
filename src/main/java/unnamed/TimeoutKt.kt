/*
 * Runs a suspending block under a time limit. withTimeout rejects limits of zero or less, and
 * runTimeoutCoroutine arms a timer through the caller context's delay and then runs the block in
 * the timeout coroutine.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException

internal fun createTimeoutException(time: Long, coroutine: Job): TimeoutCancellationException {
    return TimeoutCancellationException("Timed out waiting for $time ms", coroutine)
}

internal fun <U, T: U> runTimeoutCoroutine(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScopeProvider.() -> T
): Any? {
    // The handle from invokeOnTimeout is bound to the coroutine before the block starts.
    coroutine.bindTo(delayOf(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context))
    return coroutine.runUndispatchedOrReturn(coroutine, block)
}

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScopeProvider.() -> T): T {
    // A limit of zero or less fails at once, before any coroutine or timer is created.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { completion ->
        runTimeoutCoroutine(TimeoutCoroutine(timeMillis, completion), block)
    }
}
