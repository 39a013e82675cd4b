/*
 * Resolves the type parameters of one owner into lazily built descriptors, memoized through the
 * context's storage manager. Any parameter the owner does not declare goes to the context's
 * resolver.
 */
package unnamed

class LazyTypeParameterResolver(
        private val components: ResolverContext,
        private val containingDeclaration: VisitableDescriptor,
        typeParameterOwner: TypeParameterOwner,
        private val typeParameterIndexOffset: Int
) : TypeParameterResolver {
    /**
     * Each index in this map is added to typeParameterIndexOffset. For example, index 1 with
     * offset 2 gives 3.
     */
    private val typeParameterIndices: Map<JavaTypeParameter, Int> =
            CollectionIndexUtils.mapToIndex(typeParameterOwner.typeParameters)

    // Only type parameters declared by the owner are cached; others resolve through the context
    private val typeParameterCache = components.storageManager().createMemoizedFunction { typeParameter: JavaTypeParameter ->
        val index = typeParameterIndices[typeParameter]
        if (index != null) {
            // The descriptor gets a child context built from components with this resolver, plus
            // the containing declaration's annotations.
            LazyTypeParameterDescriptor(
                    ResolverContextUtils.withAnnotations(
                            ResolverContextUtils.childContext(components, this),
                            containingDeclaration.annotations
                    ),
                    typeParameter,
                    typeParameterIndexOffset + index,
                    containingDeclaration
            )
        } else null
    }


    /**
     * If the memoized lookup returns null, the result of the components resolver is returned, even
     * if that is also null.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        return typeParameterCache.invoke(javaTypeParameter)
                ?: components.typeParameterResolver().resolveTypeParameter(javaTypeParameter)

    }
}
