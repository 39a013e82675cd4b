package unnamed

/**
 * Yields the items of [sequence] as long as [predicate] holds, stopping at the first item that fails it.
 */
class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private var state: Int = -1 // -1 not computed yet, 0 no more items, 1 next item ready
            private var nextItem: T? = null
            private val iterator: Iterator<T> = this@FilteredSequence.sequence.iterator()

            override fun hasNext(): Boolean {
                if (state == -1) {
                    precalculate()
                }
                return state == 1
            }

            override fun next(): T {
                // The cast is needed because T may be nullable, so a null nextItem is a valid item
                // when state is 1.
                if (state == -1) precalculate()
                if (state == 0) throw NoSuchElementException()
                @Suppress("UNCHECKED_CAST")
                val answer = nextItem as T
                // Drop the reference and reset, so the next hasNext or next pulls a fresh item.
                nextItem = null
                state = -1
                return answer
            }

            private fun precalculate() {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item)) {
                        state = 1
                        nextItem = item
                        return
                    }
                }
                // State 0 is final: items after the first one failing predicate are never read.
                state = 0
            }
        }
    }
}
