/*
 * Turns comment, feed and campaign requests into dispatched actions. Each loading method launches
 * a coroutine in the lifecycle-derived scope, dispatches Loading, awaits one use case or
 * repository call, dispatches the result action and then Loaded. A throw skips the remaining
 * dispatches and reaches one of two exception handlers, both of which dispatch Loaded so the
 * loading state is closed either way. Error reporting and analytics are delegated to the injected
 * objects.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.TagId

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Action.CampaignLoadedAction
import unnamed.Action.CommentDeletedAction
import unnamed.Action.CommentPageLoadedAction
import unnamed.Action.CommentPostedAction
import unnamed.Action.CommentsLoadedAction
import unnamed.Action.FeedLoadedAction
import unnamed.Action.LoadingStateAction
import unnamed.Action.RestoreAction
import unnamed.Action.SnackbarAction

class CommentActionCreator(
    override val dispatcher: Dispatcher,
    override val tagId: TagId,
    private val displaySoundCommentsUseCase: DisplaySoundCommentsUseCase,
    private val postSoundCommentUseCase: SoundCommentRepository,
    private val deletePostCommentUseCase: DeletePostCommentUseCase,
    private val displaySoundFeedInfoUseCase: DisplaySoundFeedInfoUseCase,
    private val displaySoundFeedInfoBlobUseCase: BlobFeedFetcher,
    private val campaignsPopupsUseCase: CampaignsPopupsUseCase,
    lifecycle: Lifecycle,
    private val errorHandlerDelegate: ErrorHandlerDelegate,
    private val flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : CoroutineScope,
    ErrorHandlerDelegate by errorHandlerDelegate,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate, ActionCreator {
    
    /**
     * All coroutines started by this class run in this scope's context.
     */
    private val scope = lifecycle.getLifecycleScope()
    /**
     * Returning the scope's context is what makes the bare launch calls below run in that scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The use case takes the id as Long, while the deleted action keeps the Int: for example,
     * commentId 7 is sent as 7L and dispatched as 7.
     */
    fun deleteComment(postId : Long, commentId : Int) {
        // If the use case throws, CommentDeletedAction is never dispatched, and the snackbar
        // handler ends the loading state instead.
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            deletePostCommentUseCase.deleteComment(postId, commentId.toLong())
            dispatch(CommentDeletedAction(commentId))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Uses the quieter handler, so a failed campaign load only clears loading and shows no
     * snackbar.
     */
    fun loadCampaign(type : PlaceType) {
        launch(loadingExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val data = campaignsPopupsUseCase.execute(type)
            dispatch(CampaignLoadedAction(data))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun loadComments(postId: Long) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val item = displaySoundCommentsUseCase.execute(postId)
            dispatch(CommentsLoadedAction(item))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Uses a separate page action rather than CommentsLoadedAction, so consumers can tell a single
     * page from the full comment load.
     */
    fun loadCommentsPage(postId: Long, page : Int) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val item = displaySoundCommentsUseCase.executePaged(postId, page)
            dispatch(CommentPageLoadedAction(item))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun loadFeed(postId: Long) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val feed = displaySoundFeedInfoUseCase.getFeedByPostId(postId)
            dispatch(FeedLoadedAction(feed))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Emits the same FeedLoadedAction as loadFeed, so consumers receive a feed the same way
     * whether it was found by post id or blob id.
     */
    fun loadFeedBlob(blobId : String) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val feed = displaySoundFeedInfoBlobUseCase.fetchFeedByBlobId(blobId)
            dispatch(FeedLoadedAction(feed))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    fun postComment(postId : Long, body : String) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val item = postSoundCommentUseCase.postComment(postId, body)
            dispatch(CommentPostedAction(item))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * A reply produces the same CommentPostedAction as a top-level comment.
     */
    fun postCommentForReply(postId: Long, body: String, replyToId: Int) {
        launch(snackbarExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            val item = postSoundCommentUseCase.postReply(postId, body, replyToId)
            dispatch(CommentPostedAction(item))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Sends no Loading or Loaded actions and installs neither exception handler.
     */
    fun dispatchRestore(restoreType: RestoreType) = launchAndDispatch(RestoreAction(restoreType))

    // Reports the failure through a snackbar and ends the loading state.
    class SnackbarExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val commentActionCreator: CommentActionCreator
    ) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // The failed coroutine has already ended, so new dispatches go through launchAndDispatch.
        // Loaded is dispatched after onError, whether or not its callback runs.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            commentActionCreator.onError(exception) {
                commentActionCreator.launchAndDispatch(SnackbarAction(it))
            }
            commentActionCreator.launchAndDispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    // Only ends the loading state; the failure is not shown to the user.
    class LoadingExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val commentActionCreator: CommentActionCreator
    ) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The exception is dropped here, and only the loading state is reset.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            commentActionCreator.launchAndDispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Both handlers take this instance, so they can reach the delegated onError and
     * launchAndDispatch. They are set during construction, before any public method can launch
     * with them.
     */
    private val snackbarExceptionHandler = SnackbarExceptionHandler(CoroutineExceptionHandler, this)
    private val loadingExceptionHandler = LoadingExceptionHandler(CoroutineExceptionHandler, this)
}
