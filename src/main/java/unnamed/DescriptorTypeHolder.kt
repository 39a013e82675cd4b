/*
 * Wraps a class descriptor as a typed class receiver whose type is the descriptor's default type.
 */
package unnamed

open class DescriptorTypeHolder(private val classDescriptor: ClassDescriptor,
                                self: DescriptorTypeHolder?)
    : TypedReceiver, ClassReceiver {

    private val self: DescriptorTypeHolder = self ?: this

    private val originalDescriptor: ClassDescriptor = classDescriptor

    final override val classifierDescriptor: ClassDescriptor
        get() = classDescriptor

    override val type: AbstractKotlinType
        get() {
            return classDescriptor.defaultType
        }

    /**
     * Equality and hashCode rest only on the descriptor, so holders of the same descriptor match;
     * a non-holder casts to null and compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        val o = other as? DescriptorTypeHolder
        return classDescriptor.equals(o?.classDescriptor)
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
