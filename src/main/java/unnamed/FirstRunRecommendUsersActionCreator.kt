/*
 * Turns requests to load recommended users, to toggle follow and applause on a feed, and media
 * session changes into actions sent through the dispatcher, running each in the lifecycle's
 * coroutine scope. Loading and follow toggling both dispatch Loading first and Loaded when done.
 * Each has its own exception handler that reports the error through onError and resets the state
 * to Loaded. Load failures show a snackbar that is cleared after a delay, while follow failures
 * show one that is not cleared here.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.Action.ClearSnackbarAction
import unnamed.Action.FollowResultAction
import unnamed.Action.LoadingStateAction
import unnamed.Action.MetadataChangedAction
import unnamed.Action.PlaybackStateChangedAction
import unnamed.Action.RecommendUsersLoadedAction
import unnamed.Action.SnackbarAction

/**
 * Coroutines come from lifecycle.coroutineScope, so work launched here is cancelled with that
 * lifecycle. onError comes from the error handler delegate, and dispatch and launchAndDispatch
 * come from ActionCreator.
 */
class FirstRunRecommendUsersActionCreator(
    override val dispatcher: Dispatcher,
    override var tagId: TagId,
    firstRunRecommendUsersUseCase: RecommendUsersUseCase,
    followUserUseCase: FollowUserUseCase,
    unfollowUserUseCase: UnfollowUserUseCase,
    applauseSoundUseCase: ApplauseSoundUseCase,
    unApplauseSoundUseCase: UnApplauseSoundUseCase,
    setupPreferences: SetupPreferences,
    lifecycle: Lifecycle,
    errorHandlerDelegate: ErrorHandlerDelegate,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : CoroutineScope by lifecycle.coroutineScope,
    ErrorHandlerDelegate by errorHandlerDelegate,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate,
    ActionCreator {

    companion object {
        /**
         * Milliseconds, since the value is passed to delay: a failed load's snackbar stays for 2
         * seconds before being cleared.
         */
        private const val CLEAR_SNACKBAR_WAIT_TIMEOUT = 2000L
    }

    /**
     * Installed on the followAndApplause coroutine, and also called directly for follow failures
     * caught by runCatching. It sends the error message as a snackbar, then forces Loaded so the
     * loading state does not stay on.
     */
    private val followExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception) { launchAndDispatch(SnackbarAction(it)) }
            launchAndDispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    /**
     * Used only by loadRecommendUsers; unlike the follow handler, its snackbar is cleared again
     * through onLoadingItemFailed.
     */
    private val loadingExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception) { onLoadingItemFailed(it) }
            launchAndDispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    private val recommendUsersUseCase = firstRunRecommendUsersUseCase
    private val followUserUseCase = followUserUseCase
    private val unfollowUserUseCase = unfollowUserUseCase
    private val applauseSoundUseCase = applauseSoundUseCase
    private val unApplauseSoundUseCase = unApplauseSoundUseCase
    private val setupPreferences = setupPreferences

    fun followAndApplause(feed: Feed) {
        launch(followExceptionHandler) {
            // supervisorScope keeps a failing async child from cancelling its sibling or the
            // launched job, so each await can be caught on its own.
            supervisorScope {
                dispatch(LoadingStateAction(LoadingState.Loading))
                // The current follow flag picks the direction: an unfollowed user gets follow plus
                // applause, and a followed one gets unfollow plus unapplause, each pair run
                // concurrently.
                if (!feed.feedUser.isFollowing) {
                    val followUser = feed.feedUser
                    val followDeferred = async {  followUserUseCase.executeFollow(followUser.userId) }
                    val applauseDeferred = async {  applauseSoundUseCase.executeApplause(feed.postId) }

                    // 個別に例外処理を行う
                    val followResult = runCatching { followDeferred.await() }
                    // Both results are awaited before either is handled, so a failed follow still
                    // lets the applause finish.
                    val applauseResult = runCatching { applauseDeferred.await() }

                    // On a follow failure the handler is called by hand and dispatches Loaded, and
                    // Loaded is dispatched again after the branch.
                    followResult
                        .onSuccess { followResult.getOrNull()?.let{ dispatch(FollowResultAction(it)) } }
                        .onFailure { followExceptionHandler.handleException(coroutineContext, it ?: Exception())}

                    // The applause outcome is only logged; it never reaches the dispatcher or the
                    // user.
                    applauseResult
                        .onSuccess {
                            applauseResult
                                .getOrNull()
                                ?.let {
                                    CrashReporter.log("Applauded Sound")
                                }
                        }
                        .onFailure { CrashReporter.logException(it) }
                } else {
                    val followUser = feed.feedUser
                    val followDeferred = async {  unfollowUserUseCase.unfollow(followUser.userId) }
                    val applauseDeferred = async {  unApplauseSoundUseCase.executeUnApplause(feed.postId) }
                    // 個別に例外処理を行う
                    val followResult = runCatching { followDeferred.await() }
                    val applauseResult = runCatching { applauseDeferred.await() }
                    followResult
                        .onSuccess { followResult.getOrNull()?.let{ dispatch(FollowResultAction(it) ) } }
                        .onFailure { followExceptionHandler.handleException(coroutineContext, it ?: Exception()) }
                    applauseResult
                        .onSuccess {
                            applauseResult
                                .getOrNull()
                                ?.let {
                                CrashReporter.log("UnApplauded Sound")
                            }
                        }
                        .onFailure {
                            CrashReporter.logException(it)
                        }
                }
                // Reached whether or not either call failed, since both failures were caught
                // above.
                dispatch(LoadingStateAction(LoadingState.Loaded))
            }
        }
    }

    fun loadRecommendUsers() {
        launch(loadingExceptionHandler) {
            dispatch(LoadingStateAction(LoadingState.Loading))
            // If the fetch throws, the next two dispatches are skipped and loadingExceptionHandler
            // sends Loaded instead.
            val recommendUsers = recommendUsersUseCase.fetchRecommendUsers()
            dispatch(RecommendUsersLoadedAction(recommendUsers))
            dispatch(LoadingStateAction(LoadingState.Loaded))
        }
    }

    private fun onLoadingItemFailed(request: SnackbarMessageRequest) {
        // A new coroutine lets the caller return at once while this one shows the snackbar, waits
        // 2000 ms, then clears it.
        launch {
            launchAndDispatch(SnackbarAction(request))
            delay(CLEAR_SNACKBAR_WAIT_TIMEOUT)
            launchAndDispatch(ClearSnackbarAction())
        }
    }

    /**
     * Media session callbacks are forwarded unchanged as actions, so the player state reaches the
     * same store.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat) = launchAndDispatch(MetadataChangedAction(metadata))

    fun onPlaybackStateChanged(state: PlaybackStateCompat) = launchAndDispatch(PlaybackStateChangedAction(state))
}
