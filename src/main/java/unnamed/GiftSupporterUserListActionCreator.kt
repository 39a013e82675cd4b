/*
 * Turns UI requests into store actions, using coroutines launched in the lifecycle scope. Each
 * request dispatches Loading, awaits its use case, dispatches the result and then dispatches
 * Loaded. A failure goes to one of two exception handlers. Both handlers turn the error into a
 * snackbar through onError and then dispatch Loaded, so a failed call does not leave the screen
 * stuck in Loading.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftSupporterUserListActionCreator(
    override val dispatcher: Dispatcher,
    override var tagId: TagId,
    private val displayGiftSupporterUserListUseCase: DisplayGiftSupporterUserListUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unFollowUserUseCase: UnfollowUserUseCase,
    lifecycle: Lifecycle,
    private val errorHandlerDelegate: ErrorHandlerDelegate,
) : CoroutineScope by lifecycle.getLifecycleScope(), ErrorHandlerDelegate by errorHandlerDelegate, ActionCreator {

    /**
     * Used by paging, follow and unfollow. The snackbar request from onError is dispatched
     * directly as SnackbarAction.
     */
    private val loadExceptionHandler = CoroutineExceptionHandler { _, err ->
        onError(err) { launchAndDispatch(Action.SnackbarAction(it)) }
        launchAndDispatch(Action.LoadingStateAction(LoadingState.Loaded))
    }
    /**
     * Used only for the first page. Its snackbar goes through onLoadingItemFailed, which also
     * clears it afterwards.
     */
    private val snackbarExceptionHandler = CoroutineExceptionHandler { _, err ->
        onError(err) { onLoadingItemFailed(it) }
        launchAndDispatch(Action.LoadingStateAction(LoadingState.Loaded))
    }

    /**
     * cursor is passed unchanged to loadNextPage to pick the page after it.
     */
    fun loadGiftNextSupporterUserList(targetUserId: Int, cursor: Int) {
        launch(loadExceptionHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            val item = displayGiftSupporterUserListUseCase.loadNextPage(targetUserId, cursor)
            dispatch(Action.GiftItemLoadedAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun loadGiftSupporterUserList(targetUserId: Int) {
        launch(snackbarExceptionHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            val item = displayGiftSupporterUserListUseCase.loadPage(targetUserId)
            dispatch(Action.GiftItemLoadedAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Runs in a fresh coroutine because exception handlers cannot suspend. ClearSnackbarAction
     * follows right after, so the message is shown once and the state is reset.
     */
    private fun onLoadingItemFailed(snackbarMessageRequest: SnackbarMessageRequest) {
        launch {
            dispatch(Action.SnackbarAction(snackbarMessageRequest))
            dispatch(Action.ClearSnackbarAction())
        }
    }

    fun postUserFollow(userId: Int) {
        launch(loadExceptionHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            // The follow outcome is dispatched as FollowResultAction, the same action unfollow
            // uses.
            val item = followUserUseCase.executeFollow(userId)
            dispatch(Action.FollowResultAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun postUserUnFollow(userId: Int) {
        launch(loadExceptionHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            val item = unFollowUserUseCase.unfollow(userId)
            dispatch(Action.FollowResultAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }
}
