/*
 * Exposes an owner's Java annotations lazily: each is converted through a memoized function, and
 * iteration appends one more annotation built by ne3.a_4.a.
 */
package unnamed

class LazyJavaAnnotations(
    val c: cp3,
    private val annotationOwner: oe3,
    private val isTypeUse: Boolean = false
) : kb {

    private val annotationsByFqName: ka4<je3, ab?> = c.a().u().d { annotation ->
        ne3.a_4.e(annotation, c, isTypeUse)
    }

    override fun isEmpty() = annotationOwner.annotations.isEmpty() && !annotationOwner.E()

    /**
     * filterNotNull drops the appended entry when ne3.a_4.a yields null.
     */
    override fun iterator() = annotationOwner.annotations
        .asSequence()
        .mapNotNull(annotationsByFqName::invoke)
        .plus(ne3.a_4.a(z47.a.y, annotationOwner, c))
        .filterNotNull<ab>()
        .iterator()

    /**
     * Falls back to ne3.a_4.a when the owner lacks the name or its conversion gives null.
     */
    override fun d(fqName: ClassName) = annotationOwner.d(fqName)?.let(annotationsByFqName::invoke)
        ?: ne3.a_4.a(fqName, annotationOwner, c)
}
