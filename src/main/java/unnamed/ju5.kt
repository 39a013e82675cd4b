/*
 * Answers annotation queries from the AnnotatedElement returned by t(), using only its declared
 * annotations and not inherited ones. a finds one by xq2 name through ku5.a, and b lists them
 * through ku5.b. A null element, array or list gives null or an empty list, and c always returns
 * false.
 */
package unnamed

import java.lang.reflect.AnnotatedElement

interface ju5 : oe3 {
    fun t(): AnnotatedElement?

    override fun a(fqName: xq2): gu5? {
        val element = t()
        if (element != null) {
            val declaredAnnotations = element.declaredAnnotations
            if (declaredAnnotations != null) {
                return ku5.a(declaredAnnotations, fqName)
            }
        }
        return null
    }

    override fun b(): List<gu5> {
        val element = t()
        if (element != null) {
            val declaredAnnotations = element.declaredAnnotations
            if (declaredAnnotations != null) {
                val list = ku5.b(declaredAnnotations)
                if (list != null) {
                    return list
                }
            }
        }
        return emptyList()
    }

    override fun c(): Boolean {
        return false
    }
}
