/*
 * Each iteration calls the factory again and wraps the new iterator in IterationItemIterator.
 */
package unnamed

class IteratorFactorySequence<T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IterationItem<T>> {
    override fun iterator(): Iterator<IterationItem<T>> {
        return IterationItemIterator(iteratorFactory())
    }
}
