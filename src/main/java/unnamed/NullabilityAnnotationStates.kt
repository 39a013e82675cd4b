/*
 * Answers per-annotation-name state queries from a fixed map through lookup, caching results in a
 * named storage manager.
 */
package unnamed

class NullabilityAnnotationStates<T : Any> constructor(
    val states: Map<ClassName, T>,
) : up4<T> {

    private val storageManager = cy3("Java nullability annotation states")

    private val memoizedStates: ka4<ClassName, T?> = storageManager.d {
        lookup(it, states)
    }

    override fun a(fqName: ClassName): T? = memoizedStates(fqName)
}
