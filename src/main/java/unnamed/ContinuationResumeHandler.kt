/*
 * Job completion handler that resumes a waiting continuation with the job's final value, or with
 * its exception when the job completed exceptionally.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationResumeHandler<in T>(
        private val continuation: ResumableContinuation<T>
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        // The cause argument is not used; the result is read from job.state, which must already be
        // complete.
        val state = job.state
        if (ASSERTIONS_ENABLED && state is Incomplete) {
            throw AssertionError()
        }
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(state.unbox() as T)
        }
    }
}
