/*
 * Lets NotNullSupplier and NullableSupplier act as property delegates. Each read of the property
 * invokes the supplier again, and nothing is cached here.
 */
package unnamed

import kotlin.reflect.KProperty

operator fun <T : Any> NotNullSupplier<out T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()

operator fun <T : Any> NullableSupplier<out T>.getValue(thisRef: Any?, p: KProperty<*>): T? = invoke()
