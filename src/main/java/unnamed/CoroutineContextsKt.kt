package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

/**
 * A copyable element found in both contexts is combined through mergeForChild. An original-only
 * element is copied only when copyChildren is set. Appended-only copyable elements are always
 * copied.
 */
fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, copyChildren: Boolean): CoroutineContext {

    // Do nothing if there are no copiable elements in any of contexts
    val plusOriginal = originalContext.hasCopyableElements()
    val plusAppended = appendContext.hasCopyableElements()

    if (!plusOriginal && !plusAppended) {
        return originalContext + appendContext
    }

    var mergedContext = appendContext
    val fold = originalContext.fold<CoroutineContext>(
        EmptyContext) { result, element ->
        when {
            element !is CopyableElement<*> -> result + element
            else -> {

                val other = mergedContext[element.key]

                when (other) {
                    null -> if (copyChildren) result + element.copyForChild() else result + element
                    else -> {
                        // The key is removed so the leftover appended context added last cannot
                        // overwrite the merged element.
                        mergedContext = mergedContext.minusKey(element.key)
                        val merged = element.mergeForChild(other)
                        result + merged
                    }
                }
            }
        }
    }
    // In addition to the original context, we have to copy the remaining copyable elements
    val merged = if (plusAppended) mergedContext.fold(EmptyContext, ContextCopier) else mergedContext
    // We had to replace original by merged element-wise, then combine the remaining context
    return fold + merged
}

/**
 * Returns null outside debug mode or without a CoroutineId. With no CoroutineName and id 12, it
 * gives "coroutine#12".
 */
fun CoroutineContext.getCoroutineName(): String? {
    if (!DebugMode.enabled) return null
    val ctx = get(CoroutineId) ?: return null
    val ctxName = get(CoroutineName)?.name ?: "coroutine"
    return "$ctxName#${ctx.coroutineId}"
}

fun CoroutineContext.hasCopyableElements(): Boolean {
    return fold(false, ThreadLocalCheck)
}

/**
 * Adds [addedContext] to this context, copying its copyable elements when it has any.
 */
infix fun CoroutineContext.addCopyableContext(addedContext: CoroutineContext): CoroutineContext {
    // Nothing to copy in the added context
    if (!addedContext.hasCopyableElements()) {
        return this + addedContext
    } // Otherwise, add with copy
    return mergeContexts(this, addedContext, false)
}

infix fun CoroutineScopeProvider.newScopeContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, copyChildren = true)
    val mergedContext = if (DebugMode.enabled) combined + CoroutineId(DebugMode.idGenerator.incrementAndGet()) else combined

    // When the combined context has no ContinuationInterceptor, Providers.primaryScope is appended
    // as the default.
    return if (combined !== Providers.primaryScope && combined[ContinuationInterceptor] == null) {
        mergedContext + Providers.primaryScope
    } else {
       mergedContext
    }

}
/**
 * Only caller frames are checked, not this one. The walk stops at a NoStackFrame or the end of the
 * chain.
 */
fun CoroutineStackFrame.findCoroutineStackFrame(): UndispatchedCoroutine<*>? {
    var frame: CoroutineStackFrame? = this
    while (frame != null) {
        if (frame is NoStackFrame) return null
        frame = frame.callerFrame ?: return null
        if (frame is UndispatchedCoroutine<*>) return frame
    }
    return null
}

/**
 * Acts only on stack-frame continuations whose context carries UndispatchedMarker.
 */
fun updateThreadContext(cont: Continuation2<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
    if (cont !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    return cont.findCoroutineStackFrame()?.also { it.saveThreadContext(context, oldValue) }
}
