package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates a new coroutine in this scope and returns its future result.
 *
 * The coroutine runs in this scope's context combined with [context].
 * A lazy [start] gets a coroutine that keeps [block] until it is started.
 */
public fun <T> sl0.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: wl0 = wl0.DEFAULT,
    block: suspend sl0.() -> T
): ni1<T> {
  // The scope's context is merged with context before the coroutine type is chosen.
  val newContext = ml0.e(this, context)
  // A lazy start keeps block in the coroutine until it is started.
  val coroutine = if (start.isLazy)
    po3(newContext, block) else
    oi1<T>(newContext, true)
  coroutine.R0(start, coroutine, block)
  return coroutine
}

/**
 * Launches a new coroutine in this scope and returns it as a job.
 *
 * The coroutine runs in this scope's context combined with [context].
 * A lazy [start] gets a coroutine that keeps [block] until it is started.
 */
public fun sl0.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: wl0 = wl0.DEFAULT,
    block: suspend sl0.() -> Unit
): hh3 {
    val newContext = ml0.e(this, context)
    val coroutine = if (start.isLazy)
        np3(newContext, block) else
        t47(newContext, true)
    coroutine.R0(start, coroutine, block)
    return coroutine
}

/**
 * Calls the specified suspending block in the current context merged with [context], suspends until it completes,
 * and returns the result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend sl0.() -> T
): T = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    // compute new context
    val oldContext = uCont.context
    val newContext = ml0.d(oldContext, context)
    mh3.i(newContext)
    // FAST PATH #1 -- new context is the same as the old one
    if (newContext === oldContext) {
        // Same context: the block is started inline through fq7.c with no dispatch.
        val coroutine = tb6(newContext, uCont)
        return@sc fq7.c(coroutine, coroutine, block)
    }
    // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = eq7(newContext, uCont)
        // There are changes in the context, so this thread needs to be updated
        val oldValue = ze7.c(newContext, null)
        try {
            return@sc fq7.c(coroutine, coroutine, block)
        } finally {
            // The value from before the update is restored here, even if block throws.
            ze7.a(newContext, oldValue)
        }
    }
    // SLOW PATH -- use new dispatcher
    val coroutine = pp1(newContext, uCont)
    gx.e(block, coroutine, coroutine, null, 4, null)
    coroutine.T0()
}
