/*
 * Gives the base class a lambda that always returns the given type.
 */
package unnamed

internal class TypedValueList(
    value: List<TypedValue<*>>,
    val type: StateHolder2,
) : TypedValueBase(value, { type })
