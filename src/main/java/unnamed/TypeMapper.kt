/*
 * Maps class descriptors to a result type T and writes types. preprocessType and getInternalName
 * return null unless an implementer overrides them.
 */
package unnamed

interface TypeMapper<out T : Any> {
    fun mapClassType(descriptor: ClassDescriptor): T

    fun writeKotlinType(kotlinType: StateHolder2, descriptor: ClassDescriptor)

    fun preprocessType(kotlinType: StateHolder2): StateHolder2? = null

    fun getDescriptorName(descriptor: ClassDescriptor): String?

    fun getInternalName(classDescriptor: ClassDescriptor): String? = null

    fun commonSupertype(types: Collection<StateHolder2>): StateHolder2
}
