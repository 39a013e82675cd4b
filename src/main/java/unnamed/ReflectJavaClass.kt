/*
 * Describes a runtime class with no annotations and no deprecation.
 */
package unnamed

class ReflectJavaClass(private val reflectType: Class<*>) : TypeToken(), Typed {
    override val isDeprecated: Boolean = false

    override val runtimeType: Class<*> get() = reflectType
    override val annotations: Collection<AnnotationDescriptor> = emptyList()
    /**
     * void maps to null; other classes are looked up in JvmPrimitiveType by name.
     */
    override val type: PrimitiveType? get() = if (runtimeType == Void.TYPE) null else JvmPrimitiveType.get(runtimeType.name).primitiveType
}
