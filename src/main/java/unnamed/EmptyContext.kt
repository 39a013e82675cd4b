/*
 * Serializable singleton coroutine context with no elements: get returns null, fold returns its
 * initial value, and plus returns the other context unchanged.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object EmptyContext : Serializable, CoroutineContext {
    private const val serialVersionUID: Long = 0

    /**
     * Returns the singleton on deserialization, so identity checks against EmptyContext still
     * hold.
     */
    private fun readResolve(): Any = EmptyContext

    override fun <E : Element> get(key: Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
