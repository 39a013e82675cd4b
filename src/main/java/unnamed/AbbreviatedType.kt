/*
 * Pairs an expanded type with its abbreviation and exposes the expanded type as its delegate. Each
 * transforming method returns a new wrapper instead of changing this one.
 */
package unnamed

class AbbreviatedType(
        private val delegate: AbstractKotlinType,
        val abbreviation: AbstractKotlinType
) : DelegatingSimpleType() {
  override val delegateType: AbstractKotlinType get() = delegate

  val expandedType: AbstractKotlinType get() = delegateType

  /**
   * Only the expanded type receives the new attributes, and the abbreviation is kept unchanged.
   */
  override fun replaceAttributes(newAttributes: AttributeSet2): AbstractKotlinType =
          AbbreviatedType(delegateType.replaceAttributes(newAttributes), abbreviation)

  /**
   * Both halves get the same nullability, so the pair stays in step.
   */
  override fun withNullability(nullable: Boolean): AbbreviatedType =
          AbbreviatedType(delegateType.withNullability(nullable), abbreviation.withNullability(nullable))

  override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbbreviatedType =
          AbbreviatedType(
                  kotlinTypeRefiner.refineType(delegateType) as AbstractKotlinType,
                  kotlinTypeRefiner.refineType(abbreviation) as AbstractKotlinType
          )

  override fun replaceDelegate(delegate: AbstractKotlinType): AbbreviatedType = AbbreviatedType(delegate, abbreviation)
}
