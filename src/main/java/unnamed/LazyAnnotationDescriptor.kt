/*
 * Describes an annotation whose value arguments are resolved lazily, once, from the source
 * annotation, yielding either one value-named argument or an empty map.
 */
package unnamed

class LazyAnnotationDescriptor(annotation: AnnotationDescriptor, c: ResolverContext) :
    AnnotationDescriptorBase(c, annotation, StandardNames.fqNames.annotationName) {

    @JvmField
    val allValueArgumentsLazy = c.storage().createLazyValue {
        val replacementAnnotation = AnnotationArgumentResolver.instance.resolve(sourceAnnotation())
        val arguments = if (replacementAnnotation != null) {
            mapOf(AnnotationArgumentNames.instance.valueArgumentName() to replacementAnnotation)
        } else null
        // A null resolution becomes an empty map, so allValueArguments is never null.
        arguments ?: emptyMap()
    }

    override val allValueArguments: Map<Name, ConstantArgument<*>> by allValueArgumentsLazy
}
