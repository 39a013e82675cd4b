/*
 * Iterator whose hasNext may suspend, while next returns the element at once.
 */
package unnamed

interface AsyncIterator<E> {
    suspend operator fun hasNext(): Boolean
    operator fun next(): E
}
