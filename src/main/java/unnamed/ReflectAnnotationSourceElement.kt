/*
 * Wraps a Java annotation as a SourceElement with no containing file.
 */
package unnamed

import java.lang.annotation.Annotation

class ReflectAnnotationSourceElement(private val annotation: Annotation) : SourceElement {
    override fun getContainingFile() = SourceFile.NO_SOURCE_FILE

    fun getAnnotation() = annotation
}
