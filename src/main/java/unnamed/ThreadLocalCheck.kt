/*
 * Fold step that stays true once any CopyableElement is seen. hasCopyableElements starts it from
 * false.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadLocalCheck : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(preserve: Boolean, c: CoroutineContext.Element): Boolean {
        return preserve || c is CopyableElement<*>
    }
}
