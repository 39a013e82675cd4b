/*
 * Top-level entry points that forward each call unchanged to CoroutineSupport, or to
 * FutureCancellation for futures. Callers use plain functions instead, and the defaults let parent
 * and cause be omitted.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

fun createScope(parent: Job? = null): CoroutineMarker = CoroutineSupport.createScope(parent)

/**
 * A null cause is passed through as given.
 */
fun cancelScope(context: CoroutineContext, cause: CancellationException? = null) {
    CoroutineSupport.cancelScope(context, cause)
}

fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    CoroutineSupport.cancelJob(
        context,
        cause
    )
}

fun cancelFuture(continuation: CancellableContinuation2<*>, future: Future<*>) {
    FutureCancellation.cancel(continuation, future)
}

fun bindTo(job: Job, handle: DisposableHandle): DisposableHandle =
    CoroutineSupport.bindTo(
        job,
        handle
    )

fun resetContext(context: CoroutineContext) {
    CoroutineSupport.resetContext(context)
}

fun cancelHandle(job: Job) {
    CoroutineSupport.cancelHandle(job)
}

fun asHandle(context: CoroutineContext): Job {
    return CoroutineSupport.asHandle(context)
}
