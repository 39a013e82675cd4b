/*
 * Represents a captured type that wraps one type projection. It has no type arguments and an error
 * member scope, and each change returns a fresh instance that shares the same constructor.
 */
package unnamed

class CapturedType(
        private val typeProjection: TypeProjection,
        override val constructor: CapturedTypeConstructor = NewCapturedTypeConstructor(typeProjection),
        private val markedNullable: Boolean = false,
        override val attributes: AttributeSet2 = AttributeSet2.Companion.empty()
) : AbstractKotlinType(), CapturedTypeMarker {
  override val arguments: List<TypeProjection> get() = listOf()

  override val isMarkedNullable: Boolean get() = markedNullable

  override fun replaceAttributes(newAttributes: AttributeSet2): AbstractKotlinType =
          CapturedType(typeProjection, constructor, markedNullable, newAttributes)

  override fun withNullability(nullable: Boolean): CapturedType {
    // Returning this when the nullability already matches avoids allocating an identical copy.
    if (nullable == isMarkedNullable) return this
    return CapturedType(typeProjection, constructor, nullable, attributes)
  }

  /**
   * Only the projection is refined. The constructor, which by default is built from the original
   * projection, is reused unchanged.
   */
  override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedType =
          CapturedType(typeProjection.refine(kotlinTypeRefiner), constructor, isMarkedNullable, attributes)

  override val memberScope: MemberScope
    get() = ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

  /**
   * A nullable instance prints with a trailing question mark, for example Captured(projection)?.
   */
  override fun toString(): String = "Captured($typeProjection)${if (isMarkedNullable) "?" else ""}"
}
