package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A coroutine context element that maintains the
 * [id] of the currently running coroutine.
 *
 * This element also facilitates thread-name debugging by
 * changing the name of the thread that is currently being used
 * by the coroutine to contain the id of the running coroutine.
 *
 * @param id an id to set to this coroutine.
 */
@IgnoreJRERequirement
internal class CoroutineId(
    /**
     * The id of the current coroutine that this context element represents.
     */
    val id: Long
) : AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
    /**
     * Key for [CoroutineId] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<CoroutineId>

    override fun toString(): String = "CoroutineId($id)"

    override fun updateThreadContext(context: CoroutineContext): String {
        // Falls back to "coroutine" when the context has no CoroutineName.
        val coroutineName = context[CoroutineName]?.name ?: "coroutine" // 获取的CoroutineName再获取name值
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Build the new thread name from the old one
        val lastIdx = oldName.lastIndexOf(" @").let { if (it < 0) oldName.length else it }
        // The extra 10 covers " @" and '#' plus some id digits. The builder grows if more is
        // needed.
        val threadName = buildString(lastIdx + coroutineName.length + 10) {
            append(oldName, 0, lastIdx) // index = 0,lastIdx means,return string[0,lastIdx)
            append(" @")
            append(coroutineName)
            append('#')
            append(id)
        }
        currentThread.name = threadName
        // The old name comes back as oldState in restoreThreadContext.
        return oldName // 返回上一个线程名称
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        // Restores the exact earlier name, including any suffix set by an outer coroutine.
        Thread.currentThread().name = oldState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineId) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
