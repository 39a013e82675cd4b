package unnamed

public abstract class JobNode : ListNode(), Disposable, JobState {
    /**
     * The job this node belongs to; must be set before use.
     */
    lateinit var job: JobSupport

    /**
     * Removes this node from its [job].
     */
    override fun dispose() = job.removeNode(this)

    /**
     * A plain node has no list and always reports active.
     */
    override fun getList(): NodeList? = null
    override fun isActive(): Boolean = true
    override fun toString(): String = "${simpleClassName(this)}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
