/*
 * Immutable type built from a constructor, arguments, nullability and a member scope; construction
 * rejects an l62 scope unless it is also of7. Copy operations return this when nothing changes:
 * the same nullability, empty attributes, or a refinement factory that returns null. Otherwise
 * they wrap this in another type.
 */
package unnamed

class SimpleTypeImpl(
    private val constructor: ym7,
    private val arguments: List<tn7>,
    private val nullable: Boolean,
    private val memberScope: ea4,
    private val refinedTypeFactory: (dn3) -> bv6?,
) : bv6() {
    init {
        if (memberScope is l62 && memberScope !is of7) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: $memberScope\n$constructor")
        }
    }

    override fun I0(): List<tn7> = arguments

    override fun J0(): pm7 = pm7.b.h()

    override fun K0(): ym7 = constructor

    override fun L0(): Boolean = nullable

    /**
     * O0, P0 and Q0 forward to the typed variants, so callers of the general type get the same
     * results.
     */
    override fun O0(nullable: Boolean): gr7 {
        return R0_2(nullable)
    }

    override fun P0(kotlinTypeRefiner: dn3): gr7 {
        return M0(kotlinTypeRefiner)
    }

    override fun Q0(newAttributes: pm7): gr7 {
        return S0_2(newAttributes)
    }

    override fun R0_2(nullable: Boolean): bv6 =
        when {
            // For example, when the type is non-null, requesting false returns this and requesting
            // true wraps it.
            nullable == L0() -> this
            nullable -> bq4(this)
            else -> yo4(this)
        }

    override fun S0_2(newAttributes: pm7): bv6 =
        if (newAttributes.isEmpty()) this else ev6(this, newAttributes)

    override fun M0(kotlinTypeRefiner: dn3): bv6 =
        refinedTypeFactory.invoke(kotlinTypeRefiner) ?: this

    override fun n(): ea4 = memberScope
}
