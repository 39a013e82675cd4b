/*
 * Drives the collaborator screen by sending state actions to the dispatcher from coroutines tied
 * to the lifecycle. refreshCollaborator requests page 0 of collaborators for a tag and posts the
 * initializing, refreshing, network and loading states around the result. feedList holds the
 * loaded feeds: a successful load replaces it, removeDeletedSound trims it, and each change is
 * sent as CollaboratorsLoaded.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.lorrevik.android.model.CollaboratorList
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.InitializingState
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.NetworkState
import com.lorrevik.android.model.RefreshingState
import com.lorrevik.android.model.Response
import com.lorrevik.android.model.TagId
import com.lorrevik.android.model.event.DeleteSoundEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollaboratorActionCreator(
    override val dispatcher: Dispatcher,
    lifecycle: Lifecycle,
    tagId: TagId,
    private var displayCollaboratorListCoroutinesUseCase: CollaboratorsApi,
    errorHandlerDelegate: ErrorHandlerDelegate,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
    rxBusEventDelegate: FeedListener
) : CoroutineScope by lifecycle.coroutineScope, ErrorHandlerDelegate by errorHandlerDelegate,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate, FeedListener by rxBusEventDelegate, ActionCreator {

    /**
     * Set only at construction; refreshCollaborator uses its own tag id argument and never reads
     * or updates this property.
     */
    override var tagId: TagId = tagId
        private set
    /**
     * Feeds from the last successful load, minus deleted ones; whether it is empty decides if a
     * failure falls back to the initializing state.
     */
    private val feedList = arrayListOf<Feed>()

    fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent) {
        // Several feeds may share one post id, and all of them are removed; with no match nothing
        // changes and nothing is dispatched.
        val list = EventListUpdater.getFeedsByPostId(feedList, deleteSoundEvent.postId)
        if (list.isEmpty()) return

        for (feed in list) {
            feedList.remove(feed)
        }
        launchAndDispatch(Action.CollaboratorsLoaded(feedList))
    }

    private fun showRefreshResult() {
        launchAndDispatch(Action.RefreshingStateUpdated(RefreshingState.Refreshed))

        // When feeds are already on screen, a failed refresh keeps them and only ends the
        // refreshing state.
        if (feedList.isNotEmpty()) return

        // Nothing loaded yet: fall back to the initial failed state
        launchAndDispatch(Action.InitializingStateUpdated(InitializingState.Initializing))
        launchAndDispatch(Action.NetworkStateUpdated(NetworkState.Failed))
    }

    private fun showRefreshStart() {
        launchAndDispatch(Action.NetworkStateUpdated(NetworkState.Normal))
        launchAndDispatch(Action.RefreshingStateUpdated(RefreshingState.Refreshed))
        launchAndDispatch(Action.LoadingStateAction(LoadingState.Loading))
    }

    private fun showCollaborators(collaborators: CollaboratorList) {
        launchAndDispatch(Action.InitializingStateUpdated(InitializingState.Initialized))
        launchAndDispatch(Action.RefreshingStateUpdated(RefreshingState.Refreshed))
        launchAndDispatch(Action.NetworkStateUpdated(NetworkState.Normal))

        // Replaces rather than appends because only page 0 is ever requested, so each load is a
        // full reload.
        feedList.clear()
        feedList.addAll(collaborators.itemList)

        launchAndDispatch(Action.CollaboratorsLoaded(feedList))
    }

    private fun dispatchLoadedState() {
        launchAndDispatch(Action.LoadingStateAction(LoadingState.Loaded))
    }

    /**
     * The request runs in the lifecycle's scope, so it only goes ahead while that scope is active.
     */
    fun refreshCollaborator(tagId: Long, isRefresh: Boolean) {
        launch {
            if (isRefresh) {
                showRefreshStart()
            }
            // With nothing loaded yet, posted before the request starts, so the screen shows
            // initializing while waiting.
            if (feedList.isEmpty()) {
                dispatch(Action.InitializingStateUpdated(InitializingState.Initializing))
            }
            when (val result = displayCollaboratorListCoroutinesUseCase.getCollaborators(tagId, 0)) {
                is Response.Success -> showCollaborators(result.data)
                is Response.Failure -> {
                    // The delegated error handler gets the failure, and any state it hands back to
                    // the callback is dispatched as a snackbar.
                    onError(result.e) { state ->
                        launchAndDispatch(Action.SnackbarAction(state))
                    }
                    showRefreshResult()
                }
            }
            // Runs after either outcome and pairs with the Loading posted by showRefreshStart, so
            // Loaded appears only for refreshes.
            if (isRefresh) {
                dispatchLoadedState()
            }
        }
    }
}
