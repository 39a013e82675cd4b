/*
 * Runs a suspend block as a coroutine. The continuation is created unintercepted at construction
 * and is started cancellably only when onStart runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class BlockCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScopeProvider.() -> T
) : oi1<T>(parentContext, false) {
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
