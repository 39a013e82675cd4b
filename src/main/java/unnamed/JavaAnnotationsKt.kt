/*
 * Wraps Java annotations in gu5, either all of them or the first one matching fqName.
 */
package unnamed

fun Array<Annotation>.findAnnotation(fqName: xq2): gu5? {
    return firstOrNull { fu5.a(it.annotationClass.java).b() == fqName }?.let(::gu5)
}

fun Array<Annotation>.toAnnotationList(): List<gu5> = map(::gu5)
