/*
 * Links a child job to job(): cancelling job() notifies the child, and child cancellations are
 * passed up to job().
 */
package unnamed

internal class ChildHandle(
    @JvmField val childJob: ChildJob
) : JobNode(), ChildLink {
    override fun onCancellation(cause: Throwable?) {
        childJob.parentCancelled(job())
    }

    override fun childCancelled(cause: Throwable): Boolean = job().handleChildCancelled(cause)
    override val parent: Job get() = job()
}
