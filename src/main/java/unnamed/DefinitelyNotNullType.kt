/*
 * Wraps a type so it is treated as definitely not-null, keeping the wrapped type as its delegate
 * and copying the markedNullable flag into every rebuilt instance. Instances come only from
 * makeDefinitelyNotNull. It returns an existing wrapper unchanged, rejects types that fail
 * isNotNullableType, and otherwise wraps the flexible lower bound made non-nullable. Making the
 * type nullable again drops the wrapper and returns the nullable original.
 */
package unnamed

/** A type marked as definitely not-null, printed as `T & Any`. */
class DefinitelyNotNullType private constructor(
    private val original: AbstractKotlinType,
    private val markedNullable: Boolean
) : DelegatingType(), ItemProcessor, NotNullTypeMarker {

    fun getOriginal(): AbstractKotlinType = original

    override fun isReady(): Boolean {
        return original.typeConstructor() is TypeVariable || original.typeConstructor().declarationDescriptor() is TypeParameterDescriptor
    }

    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType {
        return makeNullable(newNullability)
    }

    override fun replaceAttributes(newAttributes: AttributeSet2): UnwrappedType {
        return withAttributes(newAttributes)
    }

    override fun isDynamic(): Boolean = false

    override fun process(replacement: StateHolder2): StateHolder2 {
        // Re-applies the not-null wrapping to the substituted type, carrying over this instance's
        // flag.
        return replacement.unwrap().makeDefinitelyNotNullOrNotNull(markedNullable)
    }

    /**
     * Asking for false keeps this wrapper, since it is already not-null; asking for true unwraps
     * it.
     */
    override fun makeNullable(newNullability: Boolean): AbstractKotlinType =
        if (newNullability) original.makeNullable(newNullability) else this

    override fun withAttributes(newAttributes: AttributeSet2): AbstractKotlinType {
        return DefinitelyNotNullType(original.withAttributes(newAttributes), markedNullable)
    }

    override fun getDelegate(): AbstractKotlinType = original

    override fun replaceDelegate(delegate: AbstractKotlinType): DefinitelyNotNullType =
        DefinitelyNotNullType(delegate, markedNullable)

    override fun toString() = "$original & Any"

    companion object {
        fun isNotNullCandidate(type: UnwrappedType): Boolean =
            type.typeConstructor() is TypeVariable ||
                    type.typeConstructor().declarationDescriptor() is TypeParameterDescriptor ||
                    type is CapturedType ||
                    type is StubType

        fun makeDefinitelyNotNull(
            type: UnwrappedType,
            markNotNullable: Boolean = false
        ): DefinitelyNotNullType? {
            // An existing wrapper is returned as is, so wrappers never nest.
            if (type is DefinitelyNotNullType) return type

            if (!type.isNotNullableType(markNotNullable)) return null

            if (type is FlexibleType) {
                // This is checked only when assertions are enabled: both flexible bounds must
                // share one constructor before only the lower bound is kept.
                assert(type.lowerBound().typeConstructor() == type.upperBound().typeConstructor())
            }

            return DefinitelyNotNullType(FlexibleTypes.lowerIfFlexible(type).makeNullable(false), markNotNullable)
        }

        fun UnwrappedType.isNotNullableType(markedNotNullable: Boolean): Boolean {
            if (!isNotNullCandidate(this)) return false

            // Stub types qualify only when TypeUtils reports them nullable.
            if (this is StubType) return TypeUtils.isNullableType(this)

            // A type parameter that is not yet initialized is accepted without any further checks.
            val descriptor = typeConstructor().declarationDescriptor()
            (descriptor as? InitializableTypeParameter)?.let { if (!it.isInitialized()) return true }

            // With the flag set, a type parameter qualifies only if it is nullable; otherwise the
            // result is true exactly when TypeSupportChecker rejects the type.
            if (markedNotNullable && typeConstructor().declarationDescriptor() is TypeParameterDescriptor) {
                return TypeUtils.isNullableType(this)
            }

            return !TypeSupportChecker.isSupported(this)
        }
    }
}
