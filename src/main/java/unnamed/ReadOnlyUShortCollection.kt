/*
 * Exposes a ShortArray as a read-only Collection of UShort without copying it. Each element is
 * reinterpreted bit for bit, so a stored short -1 reads as 65535, and contains converts back with
 * toShort.
 */
package unnamed

public class ReadOnlyUShortCollection(val storage: ShortArray) : Collection<UShort> {
    override val size: Int get() = storage.size

    override fun contains(element: UShort): Boolean = storage.contains(element.toShort())
    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }
    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<UShort> = UShortArrayIterator(storage)

    // Two instances are equal only when they share the same backing array.
    override fun equals(other: Any?): Boolean = when {
        other !is ReadOnlyUShortCollection -> false
        else -> storage == other.storage
    }

    override fun hashCode(): Int = storage.contentHashCode()

    override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"

    /**
     * Walks the array once from index 0 and cannot be reset.
     */
    public class UShortArrayIterator(private val array: ShortArray) : Iterator<UShort> {
        private var index = 0

        public fun nextUShort(): kotlin.UShort {
            // Past the end, it throws with the failing index as the message.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toUShort()
        }

        public override fun hasNext(): kotlin.Boolean = index < array.size
        public override fun next(): kotlin.UShort = nextUShort()
    }
}
