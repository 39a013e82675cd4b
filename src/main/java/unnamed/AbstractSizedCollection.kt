/*
 * Abstract collection base whose size comes from the subclass's count() on each read.
 */
package unnamed

import java.util.AbstractCollection

internal abstract class AbstractSizedCollection<E> : AbstractCollection<E>(), MutableCollection<E> {
    abstract fun count(): Int
    override val size: Int get() = count()
}
