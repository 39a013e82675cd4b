/*
 * Turns requests for a user's gift list and for following or unfollowing a user into actions sent
 * through the dispatcher, with each request run as a coroutine in the lifecycle's scope. Each
 * public method dispatches Loading, awaits its data source, dispatches the result, then dispatches
 * Loaded. Failures reach one of two exception handlers. Both report through the delegated onError
 * and then dispatch Loaded, so a failed request still ends its loading state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GiftByUserListActionCreator(
    override val dispatcher: Dispatcher,
    override var tagId: TagId,
    private val displayGiftByUserListUseCase: GiftByUserListUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unFollowUserUseCase: FollowDataSource,
    lifecycle: Lifecycle,
    errorHandlerDelegate: ErrorHandlerDelegate,
) : CoroutineScope by lifecycle.getLifecycleScope(),
    ErrorHandlerDelegate by errorHandlerDelegate,
    ActionCreator {

    /**
     * Reports an error as a SnackbarAction. It is installed on the follow, unfollow and next-page
     * coroutines, and loadGiftByUserList also calls it directly for each failed result.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception) { launchAndDispatch(Action.SnackbarAction(it)) }
            launchAndDispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Unlike errorHandler, this passes the message to dispatchSnackBar, which also clears the
     * snackbar afterwards. It catches failures that escape loadGiftByUserList's coroutine.
     */
    private val requestErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception) { dispatchSnackBar(it) }
            launchAndDispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun loadGiftByUserList(id: Long) {
        launch(requestErrorHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))

            // Both requests start before either is awaited, so they run concurrently.
            val deferredFirstItem = async { displayGiftByUserListUseCase.getFirstGiftByUserList(id) }
            val deferredItem = async { displayGiftByUserListUseCase.getGiftByUserList(id) }
            // runCatching turns each await into a Result, and each Result is inspected separately
            // below.
            val firstItemResult = runCatching { deferredFirstItem.await() }
            val itemResult = runCatching { deferredItem.await() }
            firstItemResult.apply {
                when {
                    isSuccess -> getOrNull()?.let { dispatch(Action.FirstItemLoadedAction(it)) }
                    // On failure, exceptionOrNull is never null, so the fallback Exception() only
                    // satisfies the type.
                    isFailure -> errorHandler.handleException(coroutineContext, exceptionOrNull() ?: Exception())
                }
            }
            itemResult.apply {
                when {
                    isSuccess -> getOrNull()?.let { dispatch(Action.ItemLoadedAction(it)) }
                    isFailure -> errorHandler.handleException(coroutineContext, exceptionOrNull() ?: Exception())
                }
            }

            // When a result has failed, errorHandler has already dispatched Loaded, so Loaded can
            // be sent up to three times here.
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * The page number is passed unchanged to the use case.
     */
    fun loadGiftNextByUserList(id: Long, page: Int) {
        launch(errorHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))

            val item = displayGiftByUserListUseCase.getNextGiftByUserList(id, page)
            dispatch(Action.ItemLoadedAction(item))

            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Clearing is dispatched only after the snackbar action.
     */
    private fun dispatchSnackBar(request: SnackbarMessageRequest) {
        launch {
            launchAndDispatch(Action.SnackbarAction(request))
            dispatch(Action.ClearSnackbarAction())
        }
    }

    fun postUserFollow(userId: Int) {
        launch(errorHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            val item = followUserUseCase.executeFollow(userId)
            dispatch(Action.FollowResultAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * The result is dispatched as the same FollowResultAction that follow uses.
     */
    fun postUserUnFollow(userId: Int) {
        launch(errorHandler) {
            dispatch(Action.LoadingStateAction(LoadingState.Loading))
            val item = unFollowUserUseCase.fetchFollow(userId)
            dispatch(Action.FollowResultAction(item))
            dispatch(Action.LoadingStateAction(LoadingState.Loaded))
        }
    }
}
