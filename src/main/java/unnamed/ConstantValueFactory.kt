/*
 * Turns plain Kotlin values into ConstantValue objects. Primitive arrays become ArrayValue
 * instances whose element type is chosen from PrimitiveType.
 */
package unnamed

object ConstantValueFactory {

    fun createArrayValue(list: List<Any?>, componentType: PrimitiveType): ArrayValue {
        // Each element goes through toConstantValue, and any element it cannot convert is dropped.
        // Boxed primitives from the arrays in toConstantValue always convert, so nothing is lost
        // there.
        val constantsList = list.toList().mapNotNull { toConstantValue(it) }
        return ArrayValue(constantsList) {
            // The array type is not fixed here: it is resolved later from the builtIns of whatever
            // the lambda receives.
            it.builtIns.getPrimitiveArrayKotlinType(componentType)
        }
    }

    fun createAnnotationValue(value: List<ConstantValue<*>>, type: StateHolder2): ArrayValue {
        // Unlike createArrayValue, the type is the given one, whatever the lambda receives.
        return ArrayValue(value) { type }
    }

    fun toConstantValue(value: Any?): ConstantValue<*>? {
        return when (value) {
            is Byte -> ByteConstantValue(value)
            is Short -> ShortValueConstant(value)
            is Int -> IntConstantValue(value)
            is Long -> LongConstantValue(value)
            is Char -> CharConstantValue(value)
            is Float -> FloatConstantValue(value)
            is Double -> DoubleConstantValue(value)
            is Boolean -> BooleanConstantValue(value)
            is String -> StringConstantValue(value)
            is ByteArray -> createArrayValue(value.toList(), PrimitiveType.BYTE)
            is ShortArray -> createArrayValue(value.toList(), PrimitiveType.SHORT)
            is IntArray -> createArrayValue(value.toList(), PrimitiveType.INT)
            is LongArray -> createArrayValue(value.toList(), PrimitiveType.LONG)
            is CharArray -> createArrayValue(value.toList(), PrimitiveType.CHAR)
            is FloatArray -> createArrayValue(value.toList(), PrimitiveType.FLOAT)
            is DoubleArray -> createArrayValue(value.toList(), PrimitiveType.DOUBLE)
            is BooleanArray -> createArrayValue(value.toList(), PrimitiveType.BOOLEAN)
            // A null input yields a NullConstantValue, but an unsupported type yields null. This
            // lets createArrayValue's mapNotNull drop it.
            null -> NullConstantValue()
            else -> null
        }
    }

}
