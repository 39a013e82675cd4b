/*
 * Abstract Kotlin type bound to a TypeVariable, with no annotations or arguments and an error
 * member scope labeled with the variable's text.
 */
package unnamed

internal abstract class StubTypeBase(
        val originalTypeVariable: TypeVariable,
        override val isMarkedNullable: Boolean) : AbstractKotlinType() {
    override val annotations: Annotations
        get() = Annotations.EMPTY

    override val arguments: List<TypeProjection>
        get() = listOf()

    override val memberScope: MemberScope = ErrorUtils.createErrorScope(
            ErrorScopeKind.STUB_TYPE_SCOPE, originalTypeVariable.toString())

    /**
     * Replacing attributes and refining both return this, so annotations stay empty.
     */
    override fun replaceAttributes(newAttributes: Annotations): AbstractKotlinType = this

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner) = this

    /**
     * Returns this when nullability already matches, so only a real change creates a copy through
     * the subclass's copyWithNullability.
     */
    override fun withNullability(newNullability: Boolean): AbstractKotlinType =
            if (newNullability == isMarkedNullable) this else copyWithNullability(newNullability)

    abstract fun copyWithNullability(newNullability: Boolean): StubTypeBase

    companion object
}
