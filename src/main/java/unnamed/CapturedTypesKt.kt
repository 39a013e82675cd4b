/*
 * Wraps the type arguments of a substitution in captured projections. Indexed substitutions pair
 * arguments with parameters by position. Other substitutions wrap each lookup as it happens.
 */
package unnamed

private fun createCapturedIfNeeded(typeProjection: TypeProjection, typeParameterDescriptor: TypeParameterDescriptor?): TypeProjection {
    // Invariant projections, and arguments with no known parameter, come back unchanged.
    if (typeParameterDescriptor == null || typeProjection.projectionKind == Variance.INVARIANT) return typeProjection

    // When the parameter's variance matches the projection kind, the projection's type is captured
    // directly, and lazily for star projections; otherwise a captured type is built from the whole
    // projection.
    if (typeParameterDescriptor.variance == typeProjection.projectionKind) {
        return if (typeProjection.isStarProjection)
            CapturedTypeProjection(LazyRefinableType(LockBasedStorageManager.NO_LOCKS) { typeProjection.type })
        else
            CapturedTypeProjection(typeProjection.type)
    }
    return CapturedTypeProjection(createCapturedType(typeProjection))
}

fun createCapturedType(typeProjection: TypeProjection): StateHolder2 = CapturedType(typeProjection)


fun StateHolder2.isCapturedType(): Boolean = constructor is NewCapturedTypeConstructor

fun TypeSubstitution.substituteTypeArguments(needApproximation: Boolean = true): TypeSubstitution {
    return if (this is IndexedParametersSubstitution) {
        // zip stops at the shorter list, so any extra arguments or parameters are dropped.
        IndexedParametersSubstitution(
                parameters,
                arguments.zip(parameters)
                        .map { (argument, parameter) -> createCapturedIfNeeded(argument, parameter) }
                        .toTypedArray(), needApproximation
        )
    }
    else {
        object : DelegatedTypeSubstitution(this) {
            override fun approximateCapturedTypes() = needApproximation
            /**
             * A key whose declaration is not a type parameter passes null, so its projection is
             * returned unchanged.
             */
            override fun get(key: StateHolder2): TypeProjection? =
                    super.get(key)?.let { createCapturedIfNeeded(it, key.constructor.declarationDescriptor as? TypeParameterDescriptor) }
        }
    }
}
