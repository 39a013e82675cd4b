package unnamed

@Throws(InterruptedException::class)
public fun <T> runBlocking(context: ll0 = x32.a, block: suspend sl0.() -> T): T {
    // Captured so the coroutine can unpark this thread when it completes.
    val currentThread = Thread.currentThread()
    val contextInterceptor = context.get(zk0.T)
    val eventLoop: d72?
    val newContext: ll0
    if (contextInterceptor == null) {
        // no interceptor in the context: use the thread-local event loop
        eventLoop = df7.a.b()
        newContext = ml0.e(r03.a, context.plus(eventLoop))
    } else {
        // use the interceptor if it is an event loop to be processed from the context,
        // else the thread-local one
        eventLoop = (contextInterceptor as? d72)?.takeIf { it.R() }
            ?: df7.a.a()
        newContext = ml0.e(r03.a, context)
    }

    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    // Started before joinBlocking, which then runs the event loop on this thread until completion.
    coroutine.R0(wl0.DEFAULT, coroutine, block)
    // Blocks the caller. Throws InterruptedException if the thread is interrupted while waiting.
    return coroutine.joinBlocking()
}
