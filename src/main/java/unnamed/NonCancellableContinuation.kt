/*
 * A continuation coroutine whose cancel always refuses and returns false.
 */
package unnamed

internal class NonCancellableContinuation<T>(context: CoroutineContext, uCont: Continuation<T>) : ContinuationCoroutine<T>(context, uCont) {
    override fun cancel(cause: Throwable): Boolean {
        return false
    }
}
