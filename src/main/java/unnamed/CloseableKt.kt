package unnamed

import java.io.Closeable

/**
 * Closes this [Closeable]. If [cause] is not null, an exception thrown by [Closeable.close] is added
 * to the suppressed exceptions of [cause] instead of being thrown.
 *
 * It does nothing if this [Closeable] is null.
 *
 * @param cause The original exception being handled.
 */
fun Closeable?.closeQuietly(cause: Throwable?) = when {
    this == null -> {}
    // With no pending exception, a failure from close propagates to the caller.
    cause == null -> close()
    else -> {
        try {
            close()
        } catch (closeException: Throwable) {
            // The original exception stays primary, and the close failure is kept only as
            // suppressed.
            addSuppressedException(cause, closeException)
        }
    }
}
