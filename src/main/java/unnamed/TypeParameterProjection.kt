package unnamed

/**
 * A type parameter together with its in- and out-projection types.
 */
class TypeParameterProjection(
    val typeParameter: TypeParameterDescriptor,
    inProjection: StateHolder2,
    outProjection: StateHolder2
) {
    val inProjection: StateHolder2
    val outProjection: StateHolder2
    /**
     * Recomputed on each read: true when both projections are equal types under the default
     * checker.
     */
    val isEquivalent: kotlin.Boolean
        get() = TypeChecker.DEFAULT.equalTypes(inProjection, outProjection)

    init {
        this.inProjection = inProjection
        this.outProjection = outProjection
    }
}
