/*
 * Folding step that adds each element to the result, using copyForChild() for copyable elements.
 * mergeContexts uses it on leftover appended elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextCopier : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return when (element) {
            is CopyableElement<*> -> result + element.copyForChild()
            else -> result + element
        }
    }
}
