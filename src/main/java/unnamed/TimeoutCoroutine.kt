package unnamed

/**
 * Coroutine that is cancelled with a timeout exception when [run] is called.
 */
class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    uCont: Continuation<U>
) : DispatchedContinuation<T>(uCont.context, uCont), Runnable {

    /**
     * Runs when the timer fires and cancels this coroutine with a timeout exception that carries
     * the configured time.
     */
    override fun run() {
        cancelWithCause(createTimeoutException(time, this))
    }

    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$time)"
}
