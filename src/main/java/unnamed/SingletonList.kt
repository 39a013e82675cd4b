/*
 * An indexed list that holds one value at a fixed index. Reads at any other index return null,
 * writes always throw, and iteration yields the value exactly once.
 */
package unnamed

/**
 * Holds a single value stored at one fixed index.
 */
class SingletonList<T : Any>(val value : T, val index : Int) : IndexedList<T>() {

    override fun set(position : Int, value : T) {
        throw IllegalStateException()
    }

    override val size: Int
        get() = 1

    operator override fun get(index : Int) : T? {
        return if (index == this.index) value else null
    }

    operator override fun iterator() : kotlin.collections.Iterator<T> = object: kotlin.collections.Iterator<T> {
        // This flag turns false after the first call to next, so a second call throws
        // NoSuchElementException.
        private var pending = true

        override fun hasNext(): Boolean = pending

        override fun next() : T {
            if (!pending) throw NoSuchElementException()
            pending = false
            return value
        }
    }
}
