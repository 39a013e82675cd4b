/*
 * Deletes the account inside the lifecycle's coroutine scope and reports progress as dispatched
 * actions: Loading, then Loaded and AccountDeleted once deleteMyPage returns. A thrown error skips
 * the remaining dispatches and goes to exceptionHandler. The handler dispatches a snackbar for the
 * error and Loaded, so the uncancellable progress still ends.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Deletes the signed-in user's account; the screen leaves on AccountDeleted and shows a snackbar
 * on failure. The progress can't be cancelled while the request runs.
 */
class DeleteAccountActionCreator(
    override val dispatcher: Dispatcher,
    override val tagId: TagId,
    private val myPageDataSource: MyPageDataSource,
    lifecycle: Lifecycle,
    errorHandlerDelegate: ErrorHandlerDelegate
) : CoroutineScope by lifecycle.getLifecycleScope(), ErrorHandlerDelegate by errorHandlerDelegate, ActionCreator {

    /**
     * The handler callback is not a suspend function, so each dispatch here goes through
     * launchAndDispatch in a new coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, err ->
        onError(err) { launchAndDispatch(Action.SnackbarAction(it)) }
        launchAndDispatch(Action.UncancellableLoading(LoadingState.Loaded))
    }

    fun deleteAccount() {
        launch(exceptionHandler) {
            dispatch(Action.UncancellableLoading(LoadingState.Loading))
            myPageDataSource.deleteMyPage()
            // Loaded is dispatched before AccountDeleted, so the progress is cleared before the
            // screen leaves.
            dispatch(Action.UncancellableLoading(LoadingState.Loaded))
            dispatch(Action.AccountDeleted())
        }
    }
}
