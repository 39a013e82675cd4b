/*
 * Base for wrappers around reflection types that compare, hash and print by the wrapped
 * runtimeType; the factory picks the subclass from the kind of type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Base for wrappers around a Java reflection [Type].
 */
abstract class TypeToken : pg3 {

    abstract val runtimeType: Type

    /**
     * Only runtimeType is compared, so tokens of different subclasses wrapping the same type are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TypeToken)
            return false

        return runtimeType == other.runtimeType
    }

    override fun hashCode(): Int = runtimeType.hashCode()

    override fun toString(): String = javaClass.name + ": " + runtimeType.toString()

    /**
     * Creates the matching TypeToken subclass for a Java reflect Type.
     */
    companion object Factory {
        fun fromType(type: Type): TypeToken = when {
            // Primitive classes are matched first, before the array and wildcard cases.
            type is Class<*> && type.isPrimitive -> bv5(type)
            // Generic array types and array classes both become ReflectJavaArrayType.
            type is GenericArrayType || (type is Class<*> && type.isArray) -> {
                ReflectJavaArrayType(type)
            }
            type is WildcardType -> ReflectJavaWildcardType(type)
            else -> ru5(type)
        }
    }
}
