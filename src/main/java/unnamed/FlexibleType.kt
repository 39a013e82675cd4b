/*
 * Models a type as a range between a lower and an upper bound. It delegates to the lower bound,
 * renders both bounds, and applies nullability, attribute and refinement changes to both bounds
 * alike. getDelegate runs checkInvariants first, which validates the bounds at most once per
 * instance and only while the companion's debugChecks flag is set.
 */
package unnamed

class FlexibleType(
    lowerBound: AbstractKotlinType,
    upperBound: AbstractKotlinType
) : DelegatingType(lowerBound, upperBound),
    ItemProcessor {
    private var refined = false

    /**
     * True only when the lower bound's declaration descriptor is an mn7 and both bounds share the
     * same constructor.
     */
    override val isReady: Boolean
        get() = lowerBound.constructor.declarationDescriptor is mn7 &&
            lowerBound.constructor == upperBound.constructor

    override fun getDelegate(): AbstractKotlinType {
        checkInvariants()

        return lowerBound
    }

    override fun render(
        renderer: wm1,
        options: RenderingOptions
    ): String {
        if (options.isRangeRendered) {
            return "(${renderer.w(lowerBound)}..${renderer.w(upperBound)})"
        } else {
            return renderer.t(
                renderer.w(lowerBound),
                renderer.w(upperBound),
                TypeRenderingUtils.collectTypeInfo(this)
            )
        }
    }

    override fun makeNullableAs(nullable: Boolean) =
        zm3.d(lowerBound.makeNullableAs(nullable), upperBound.makeNullableAs(nullable))

    override fun replaceAttributes(newAttributes: AttributeSet2) =
        zm3.d(lowerBound.replaceAttributes(newAttributes), upperBound.replaceAttributes(newAttributes))

    override fun refineType(kotlinTypeRefiner: dn3): DelegatingType {
        return FlexibleType(
            kotlinTypeRefiner.h_3(lowerBound) as AbstractKotlinType,
            kotlinTypeRefiner.h_3(upperBound) as AbstractKotlinType
        )
    }

    override fun refinedType(kotlinTypeRefiner: dn3): gr7 = refineType(kotlinTypeRefiner)

    override fun processType(replacement: StateHolder2): StateHolder2 {
        val unwrapped = replacement.unwrap()
        // A plain type becomes a range from itself to its nullable form, while an existing range
        // is kept as it is.
        val result = when (unwrapped) {
            is DelegatingType -> unwrapped
            is AbstractKotlinType -> zm3.d(unwrapped, unwrapped.makeNullableAs(true))
        }

        return TypeWrappingUtils.combine(result, unwrapped)
    }

    fun checkInvariants() {
        // The bounds are checked only once, and only while debug checks are on
        if (Companion.debugChecks && !refined) {
            // The flag is set before the checks run, so a later call skips them even if a check
            // threw.
            refined = true

            TypeInvariantChecker.check(lowerBound)
            TypeInvariantChecker.check(upperBound)

            // Both bounds must be distinct types.
            assert(lowerBound != upperBound)

            TypeEquivalenceChecker.assertEquivalent(lowerBound, upperBound)
        }
    }

    override fun toString(): String = "($lowerBound..$upperBound)"

    companion object {
        /**
         * JvmField exposes the flag to Java as a plain static field.
         */
        @JvmField
        var debugChecks: Boolean = false
    }
}
