/*
 * A job node joined to its parent at construction, whose isSelfTrue is fixed then by walking up
 * parent handles.
 */
package unnamed

open class NestedNode(parent: Job) : JobSupportBase(true), CoroutineMarker {
    /**
     * Must run before hasTrueAncestor is initialized, since the walk starts from the parent handle
     * attached here.
     */
    init { attachParent(parent) }
    @JvmField
    val hasTrueAncestor = computeHasTrueAncestor()

    fun computeHasTrueAncestor(): Boolean {
        var ancestor: JobSupportBase? = when (val r = parentHandle()) {
            is ChildHandle -> r.parent
            else -> null
        }
        while (ancestor != null) {
            if (ancestor.isSelfTrue) return true
            ancestor = when (val r = ancestor.parentHandle()) {
                is ChildHandle -> r.parent
                else -> return false
            }
        }
        return false
    }

    override val isSelfTrue: Boolean get() = hasTrueAncestor
    override val isEnabled: Boolean get() = true
}
