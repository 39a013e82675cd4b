/*
 * Declares the abstract steps each linked-list-node operation supplies; only onCompleted has a
 * default, which does nothing.
 */
package unnamed

internal abstract class TransactionOperation : LinkedListNode() {
    abstract fun execute()

    abstract fun getResult(): Any?

    abstract fun applyTo(nanotime: OperationTarget<*>)

    abstract fun resolveWith(otherOp: LinkedListNode.NodeOp?): SentinelSymbol?

    open fun onCompleted() { }
}
