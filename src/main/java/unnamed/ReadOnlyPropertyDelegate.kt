/*
 * Contract for a read-only delegate: getValue returns V for the owning object and property.
 */
package unnamed

import kotlin.reflect.KProperty

interface ReadOnlyPropertyDelegate<in T, out V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
