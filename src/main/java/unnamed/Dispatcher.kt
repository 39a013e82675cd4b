/*
 * Action bus that emits on the main dispatcher into one shared flow, which callers read whole or
 * filtered by type.
 */
package unnamed

import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dispatcher {
    /**
     * With no replay or buffer, actions emitted while nobody collects are dropped, and emit waits
     * for every current collector.
     */
    private val store = MutableSharedFlow<Action>()

    suspend fun dispatch(action: Action) = withContext(CoroutinePlugin.mainDispatcher) { store.emit(action) }
    val stateFlow: Flow<Action> = store.asSharedFlow()
    inline fun <reified T : Action> filterAndCast(): Flow<T> = stateFlow.filterIsInstance<T>()
    fun launchAndDispatch(action: Action) {
        // Fire-and-forget form that returns without suspending the caller.
        DefaultCoroutineScope.launch(CoroutinePlugin.mainDispatcher) { store.emit(action) }
    }
}
