/*
 * Wraps an iterator and pairs each element with a zero-based position counted by calls to next.
 */
package unnamed

class IndexingIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    public override operator fun next(): IndexedValue<T> {
        // The post-increment wraps negative after Int.MAX_VALUE elements, and that case is caught
        // here.
        val currentIndex = index++
        if (currentIndex < 0) throwIndexOverflow()
        return IndexedValue(currentIndex, iterator.next())
    }

    public override fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
