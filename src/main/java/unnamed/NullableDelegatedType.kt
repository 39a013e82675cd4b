/*
 * Wraps a type so that it always reports as nullable, and wraps any replacement delegate the same
 * way.
 */
package unnamed

class NullableDelegatedType(delegate: AbstractKotlinType) : DelegatingSimpleType(delegate) {
    override fun replaceDelegate(delegate: AbstractKotlinType) = NullableDelegatedType(delegate)

    override val isMarkedNullable: Boolean get() = true
}
