/*
 * Collects suspended continuations with their resume values, up to n, then resumes them all in one
 * pass.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ResumeBuffer(val context: CoroutineContext, n: Int) {
    var count = 0
    val values: Array<Any?> = arrayOfNulls(n)
    val continuations: Array<CancellableContinuation<Any?>?> = arrayOfNulls(n)

    @Suppress("UNCHECKED_CAST")
    fun push(continuation: CancellableContinuation<*>, value: Any?) {
        // count is the next free slot, so more than n pushes overflow the arrays.
        values[count] = value
        continuations[count++] = continuation as CancellableContinuation<Any?>
    }

    // Walks the buffer from the last pushed entry back to the first.
    fun resumeAll(context: CoroutineContext) {
        // The loop covers all n slots rather than count, so any slot left empty makes the !!
        // throw.
        for (j in continuations.size - 1 downTo 0) {
            val continuation = continuations[j]!!
            continuation.resumeWithContext(context, values[j])
        }
    }
}
