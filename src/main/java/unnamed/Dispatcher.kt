package unnamed

import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dispatcher {
    private val store = Store<Action>()

    /**
     * Emitting on the main dispatcher puts every emit on one thread; dispatch suspends until the
     * emit completes.
     */
    suspend fun dispatch(action: Action) = withContext(CoroutinePlugin.mainDispatcher) { store.emit(action) }
    fun getStateFlow(): Flow<Action> = store.toSharedFlow()
    /**
     * Returns without waiting; the emit happens later on the main dispatcher.
     */
    fun launchAndDispatch(action: Action) {
        DefaultCoroutineScope.launch(CoroutinePlugin.mainDispatcher) { store.emit(action) }
    }
}
