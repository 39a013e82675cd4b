/*
 * Views a ByteArray as a read-only collection of unsigned bytes without copying it. Membership
 * tests compare the byte value, so UByte 255 matches stored byte -1.
 */
package unnamed

@JvmInline
public value class UByteArray(public val storage: ByteArray): Collection<UByte> {
    override val size: Int get() = storage.size

    override fun contains(element: UByte): Boolean {
        return storage.contains(element.toByte())
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // Elements that are not UByte values count as missing
        return (elements as Collection<*>).all { it is UByte && storage.contains(it.toByte()) }
    }

    override fun isEmpty(): Boolean = storage.size == 0

    override fun iterator(): Iterator<UByte> = StorageIterator(storage)

    class StorageIterator(private val array: ByteArray) : Iterator<UByte> {
        private var index = 0

        fun nextByte(): UByte {
            // Reading past the end throws NoSuchElementException carrying the failing index.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toUByte()
        }

        override fun hasNext(): Boolean = index < array.size
        override fun next(): UByte = nextByte()
    }
}
