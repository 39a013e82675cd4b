/*
 * Extends Continuation with cancellation, cancellation handlers and try-resume methods returning
 * Any?, plus completeResume, which takes a token argument, and resume overloads that accept an
 * optional cancellation callback.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A [Continuation] that can be cancelled.
 */
interface CancellableContinuation<T> : Continuation<T> {

    fun completeResume(token: Any)

    fun tryResume(value: T, idempotent: Any? = null): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun cancel(cause: Throwable?): Boolean

    fun invokeOnCancellation(handler: (Throwable) -> Unit)

    fun nl0.v(value: T)

    fun resume(
        value: T,
        onCancellation: ((Throwable) -> Unit)?
    )

    fun tryResume(
        value: T,
        idempotent: Any?,
        onCancellation: ((Throwable) -> Unit)?
    ): Any?
}
