/*
 * Read-write property delegate contract that adds setValue to the read-only getValue operator.
 */
package unnamed

import kotlin.reflect.KProperty

interface MutableValueDelegate<in T, V> : ReadOnlyPropertyDelegate<T, V> {
    override operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
