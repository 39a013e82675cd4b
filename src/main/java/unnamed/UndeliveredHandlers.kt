package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Returns a handler that passes [element] to [handler] through [callUndeliveredHandler],
 * reporting a failure to [context].
 */
fun <E> createUndeliveredHandler(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
): (Throwable) -> Unit {
    // The Throwable passed in is ignored; only element and context are used.
    return {
        handler.callUndeliveredHandler(element, context)
    }
}


/**
 * Invokes this handler for an undelivered element.
 * If it throws an exception, the exception is reported to [context].
 */
fun <E> ((E) -> Unit).callUndeliveredHandler(element: E, context: CoroutineContext) {
    // With no prior exception, any handler failure becomes a new wrapper; the method returns early
    // when the handler does not throw.
    val exception = callHandlerSafely(element, null) ?: return
    reportException(context, exception)
}

/**
 * Invokes this handler for an undelivered element.
 * If it throws, returns a new [UndeliveredElementException] wrapping the failure,
 * unless the optional [exception] is specified and is not caused by that failure;
 * in that case the failure is added to it as a suppressed exception.
 * Returns [exception] when no new exception was created.
 */
fun <E> ((E) -> Unit).callHandlerSafely(
    element: E,
    exception: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        invoke(element)
    } catch (e: Throwable) {
        // If exception already has e as its cause, e is not added to it again as suppressed; a new
        // wrapper is returned instead.
        if (exception == null || exception.cause === e) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", e)
        } else {
            exception.addSuppressed(e)
        }
    }
    return exception
}
