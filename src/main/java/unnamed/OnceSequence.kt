/*
 * Lets a wrapped sequence be iterated only once. The atomic getAndSet hands it to the first
 * iterator() call, and every later call throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)

        return sequence?.iterator() ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
