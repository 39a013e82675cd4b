package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a lock-free circular doubly linked list. A head whose _next is itself is an empty list.
 * _next holds a Removed marker once this node is removed, or an OpDescriptor while an operation
 * runs. _prev is only a hint that correctPrev repairs.
 */
public open class LinkedListNode {
    @Volatile @JvmField public var _next: Any = this // LinkedListNode | Removed | OpDescriptor
    @Volatile @JvmField public var _prev: Any = this // LinkedListNode
    @Volatile private var _removedRef: Any? = null // lazily cached removed ref to this

    public open val isRemoved: Boolean get() = nextRaw is Removed

    public abstract class AddLastOp(
        @JvmField val newNode: LinkedListNode
    ) : AtomicOp<LinkedListNode>() {
        @JvmField var next: LinkedListNode? = null
        override fun complete(affected: LinkedListNode, failure: Any?) {
            val success = failure == null
            // On success the op is replaced by newNode. On failure it is replaced by the old next,
            // which undoes the add.
            val updateFrom: LinkedListNode? = if (success) newNode else next
            // only the thread that replaces this op finishes linking the new node
            if (updateFrom != null && NEXT_UPDATER.compareAndSet(affected, this, updateFrom) && success) {
                newNode.correctPrevOf(next!!)
            }
        }
    }

    /**
     * Helps any pending OpDescriptor finish first, so this never returns an OpDescriptor.
     */
    public val nextRaw: Any get() {
        while (true) { // busy loop if next is OpDescriptor
            val next = this._next
            if (next !is OpDescriptor) return next
            next.perform(this)
        }
    }

    public val nextNode: LinkedListNode get() = nextRaw.unwrap()

    /**
     * Repairs _prev if possible. If this node is removed, walks back along _prev past removed
     * nodes.
     */
    public val prevNotRemoved get(): LinkedListNode = correctPrev(null) ?: findPrevNotRemoved(_prev as LinkedListNode)

    public tailrec fun findPrevNotRemoved(current: LinkedListNode): LinkedListNode =
        if (current.isRemoved) findPrevNotRemoved(current._prev as LinkedListNode) else current

    public fun addLast(node: LinkedListNode) {
        while (true) { // lock-free loop on prev.next
            // Retries when prev.next is no longer this because of a concurrent add or remove.
            val prev = prevNotRemoved
            if (prev.addNextIfUnchanged(node, this)) return
        }
    }

    public fun addNextIfUnchanged(node: LinkedListNode, next: LinkedListNode): Boolean {
        // lazySet is enough because node is unreachable until the CAS below publishes it.
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, next)
        if (!NEXT_UPDATER.compareAndSet(this, next, node)) return false
        node.correctPrevOf(next)
        return true
    }

    public fun addIfEmpty(node: LinkedListNode): Boolean {
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, this)
        while(true) { // lock-free loop on next
            // Returns false, leaving node unlinked, as soon as the list has any element.
            if (nextRaw !== this) return false // this is not an empty list!
            if (NEXT_UPDATER.compareAndSet(this, this, node)) break
        }
        node.correctPrevOf(this)
        return true
    }

    // Returns 0 if next changed, 1 if the conditional add succeeded, 2 if it failed
    public fun addConditionally(node: LinkedListNode, next: LinkedListNode, condAdd: AddLastOp): Int {
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, next)
        condAdd.next = next
        // Returns 0 without performing condAdd if this.next changed meanwhile.
        if (!NEXT_UPDATER.compareAndSet(this, next, condAdd)) return 0
        return if (condAdd.perform(this) == null) 1 else 2
    }

    /**
     * Returns the live predecessor, fixing _prev and unlinking removed nodes on the way. Returns
     * null if this node is removed, or if an op earlier than op is in the way.
     */
    public fun correctPrev(op: OpDescriptor?): LinkedListNode? {
        loop@while (true) {
            val prev = this._prev as LinkedListNode
            var node = prev
            var link: LinkedListNode? = null // last visited node whose next is not removed
            while(true) {
                val nodeNext = node._next
                when {
                    nodeNext === this -> { // Ok fully-correctly-linked
                        if (prev !== node) { // need to fix prev reference in a lock-free way
                            if (!PREV_UPDATER.compareAndSet(this, prev, node)) continue@loop // retry if failed
                        }
                        return node
                    }
                    this.isRemoved -> return null // no need to correct anything, was already removed
                    nodeNext === op -> return node
                    nodeNext is OpDescriptor -> { // some operation in progress
                        if (op !== null && op.isEarlierThan(nodeNext)) return null
                        nodeNext.perform(node)
                        continue@loop
                    }
                    nodeNext is Removed -> {
                        // With no live node seen yet, steps back along _prev.
                        if (link === null) {
                            node = node._prev as LinkedListNode
                            continue
                        }
                        // Splices the removed node out by pointing link past it.
                        if (!NEXT_UPDATER.compareAndSet(link, node, nodeNext.ref)) continue@loop // retry if failed
                        node = link
                        link = null
                        continue
                    }
                    else -> { // otherwise, move one node to the next
                        link = node
                        node = nodeNext as LinkedListNode
                    }
                }
            }
        }
    }

    // Points next.prev at this node while this.next is still next
    public fun correctPrevOf(next: LinkedListNode) {
        while (true) {
            val nextPrev = next._prev as LinkedListNode
            // Stops once this.next is no longer next, since next then has another predecessor.
            if (nextRaw !== next) return
            if (PREV_UPDATER.compareAndSet(next, nextPrev, this)) break
        }
        if (isRemoved) // removed meanwhile, so next.prev has to be corrected again
            next.correctPrev(null)
    }

    public fun helpRemove() {
        val removed = nextRaw as Removed
        val next = removed.ref
        next.helpRemoveChain()
    }

    public fun helpRemoveChain() {
        var node = this
        while (true) {
            val next = node.nextRaw
            if (next !is Removed) break
            node = next.ref
        }
        // correct prev from the first node that is not removed
        node.correctPrev(null)
    }

    public open fun remove(): Boolean = removeOrNext() == null

    /**
     * Returns null on an empty list. If another thread is removing the first node, this helps
     * finish that and retries.
     */
    public fun removeFirstOrNull(): LinkedListNode? {
        while (true) {
            val first = nextRaw as LinkedListNode
            if (first === this) return null
            if (first.remove()) return first
            first.helpRemove()
        }
    }

    // Returns null if this node got removed, else the node after it
    public fun removeOrNext(): LinkedListNode? {
        while (true) {
            val next = nextRaw
            if (next is Removed) return next.ref
            // An empty list head cannot be removed. Returning this, not null, makes remove()
            // return false.
            if (next === this) return this
            val removed = (next as LinkedListNode).removedMarker()
            // Wrapping next in Removed inside this._next is what logically removes this node.
            if (NEXT_UPDATER.compareAndSet(this, next, removed)) {
                next.correctPrev(null)
                return null
            }
        }
    }

    public fun removedMarker(): Removed {
        // Racing callers may each create a marker; every one wraps this node.
        var removed = _removedRef as Removed?
        if (removed == null) {
            removed = Removed(this)
            REMOVED_REF_UPDATER.lazySet(this, removed)
        }
        return removed
    }

    public class EmptyOp : OpDescriptor()

    public companion object {
        @JvmField
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")
        @JvmField
        val PREV_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")
        @JvmField
        val REMOVED_REF_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_removedRef")
    }

    public override fun toString(): String = "${this::classSimpleName}@${this.hexAddress}"
}
