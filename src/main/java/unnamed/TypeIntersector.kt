/*
 * Intersects a list of types. Any error type makes the result an error type, and flexible inputs
 * are split into lower and upper intersections.
 */
package unnamed

fun intersectTypes(types: List<UnwrappedType>): UnwrappedType = when (types.size) {
    0 -> error("Expected some types")
    1 -> types.single()
    else -> {
        var hasErrorType = false
        var hasFlexibleType = false

        val flexibleFreeTypes = types.map {
            hasErrorType = hasErrorType || it.isError
            when (it) {
                is AbstractKotlinType -> it
                is FlexibleType -> {
                    // A flexible type with a specific origin is returned at once as the whole
                    // result.
                    if (isSpecificOrigin(it)) return it
                    hasFlexibleType = true
                    it.delegate
                }
            }
        }

        if (hasErrorType) return createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())

        if (!hasFlexibleType) return IntersectionTypeFactory.createIntersectionType(flexibleFreeTypes)

        // Intersects the unwrapped inputs with the intersection of the flexibility-free ones.
        val lowers = types.map { it.unwrap() }
        val uppers = flexibleFreeTypes

        intersect(IntersectionTypeFactory.createIntersectionType(uppers), IntersectionTypeFactory.createIntersectionType(lowers))
    }
}
