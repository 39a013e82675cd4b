/*
 * Returns the first annotation whose h()?.b() equals fqName, else null.
 */
package unnamed

interface AnnotatedWithDefaults : oe3 {
    fun findAnnotation(fqName: xq2): je3? {
        return annotations.find {
            it.h()?.b() == fqName
        }
    }
}
