/*
 * Coroutine wrapper that moves the delegate's shortcut update onto the IO dispatcher.
 */
package unnamed

import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.withContext

class UpdateShortcutCoroutinesUseCaseImpl(private val updateShortcutDelegate: UpdateShortcutDelegate) : CoroutineUpdateShortcut, UpdateShortcutDelegate {

    override suspend fun execute() = withContext(CoroutinePlugin.ioDispatcher) { updateShortcut() }
    /**
     * Calling this directly runs the update on the current thread, with no dispatcher switch.
     */
    override fun updateShortcut() = updateShortcutDelegate.updateShortcut()
}
