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
     * Reports failures as a snackbar and resets the state to Loaded, so a failed request does not
     * leave Loading showing.
     */
    private val loadExceptionHandler = CoroutineExceptionHandler { _, err ->
        onError(err) { dispatch(GiftListAction.SnackbarAction(it)) }
        dispatch(GiftListAction.LoadingStateAction(LoadingState.Loaded))
    }
    /**
     * Sends the error through onLoadingItemFailed, which also dispatches SnackbarShownAction, then
     * resets the state to Loaded.
     */
    private val snackbarExceptionHandler = CoroutineExceptionHandler { _, err ->
        onError(err) { onLoadingItemFailed(it) }
        dispatch(GiftListAction.LoadingStateAction(LoadingState.Loaded))
    }

    /**
     * Fetches the page after cursor. Failures go to loadExceptionHandler.
     */
    fun loadGiftNextSupporterUserList(targetUserId: Int, cursor: Int) {
        launch(loadExceptionHandler) {
            // Loaded is dispatched only after the result. If the call throws, the handler
            // dispatches Loaded instead.
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loading))
            val item = displayGiftSupporterUserListUseCase.loadNextPage(targetUserId, cursor)
            dispatchAction(GiftListAction.GiftItemLoadedAction(item))
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun loadGiftSupporterUserList(targetUserId: Int) {
        launch(snackbarExceptionHandler) {
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loading))
            // First page load. Its errors use snackbarExceptionHandler, not loadExceptionHandler.
            val item = displayGiftSupporterUserListUseCase.loadPage(targetUserId)
            dispatchAction(GiftListAction.GiftItemLoadedAction(item))
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loaded))
        }
    }

    private fun onLoadingItemFailed(snackbarMessageRequest: SnackbarMessageRequest) {
        // Launched with no handler of its own, separate from the coroutine that failed.
        launch {
            dispatch(GiftListAction.SnackbarAction(snackbarMessageRequest))
            dispatchAction(GiftListAction.SnackbarShownAction)
        }
    }

    fun postUserFollow(userId: Int) {
        launch(loadExceptionHandler) {
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loading))
            val item = followUserUseCase.follow(userId)
            dispatchAction(GiftListAction.FollowResultAction(item))
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun postUserUnFollow(userId: Int) {
        launch(loadExceptionHandler) {
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loading))
            val item = unFollowUserUseCase.unfollow(userId)
            dispatchAction(GiftListAction.FollowResultAction(item))
            dispatchAction(GiftListAction.LoadingStateAction(LoadingState.Loaded))
        }
    }
}
