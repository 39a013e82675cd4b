/*
 * Wraps a base key with a cast: isSubKeyOf accepts this key or the topmost base, found by
 * following nested AbstractContextKey bases down to the first plain key, and tryCast narrows
 * elements via safeCast.
 */
package unnamed

internal abstract class AbstractContextKey<B : ll0.b, E : B>(
    baseKey: ll0.c<B>,
    private val safeCast: (ll0.b) -> E?
) : ll0.c<E> {
    @Suppress("UNCHECKED_CAST")
    fun tryCast(element: ll0.b) = safeCast(element) as E?

    private val topmostKey: ll0.c<*> =
        (baseKey as? AbstractContextKey<*, *>)?.topmostKey ?: baseKey

    fun isSubKeyOf(key: ll0.c<*>): Boolean = key === this || topmostKey === key
}
