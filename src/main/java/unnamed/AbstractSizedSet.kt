/*
 * Base for mutable sets built on AbstractSet, where subclasses supply the size.
 */
package unnamed

import java.util.AbstractSet

abstract class AbstractSizedSet<E> : AbstractSet<E>(), MutableSet<E> {

    abstract override val size: Int
}
