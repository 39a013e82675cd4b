/*
 * Cancel handler that removes its linked-list node from the list when cancellation happens.
 */
package unnamed

internal class RemoveOnCancel(node: LinkedListNode) : CancelHandler() {
    private val node: LinkedListNode = node
    override fun onCancellation(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
