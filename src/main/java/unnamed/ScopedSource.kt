/*
 * Extends rm6 with an exposed ChannelSource of the same element type.
 */
package unnamed

interface ScopedSource<E> : rm6<E> {
    val source: ChannelSource<E>
}
