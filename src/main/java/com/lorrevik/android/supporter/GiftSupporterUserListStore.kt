/*
 * Turns dispatcher actions into LiveData streams for a paged user list: loading state, snackbar
 * requests, a clear-snackbar signal, page updates and follow results. Loaded pages accumulate in
 * userItems, and the follow stream edits those users in place. Because of this, follow results
 * only reach users that have already been loaded.
 */
package com.lorrevik.android.supporter

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.common.util.flux.toLiveDataWithEvent
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.Dispatcher
import unnamed.FeedUserUpdates
import unnamed.Action

class GiftSupporterUserListStore(dispatcher: Dispatcher, private val tagId: TagId) : Store(), FeedUserUpdates {

    var userItems = ArrayList<FeedUser>()

    /**
     * Filtering on tagId lets several stores share one dispatcher while each reacts only to
     * actions carrying its own tag.
     */
    val loadingState: LiveData<Event<LoadingState>> =
        dispatcher.filterAndCast<Action.LoadingStateAction>().filter { it.tagId == tagId }
            .map { it.loadingState }.toLiveDataWithEvent(this, null)

    val showSnackBarMessage: LiveData<Event<SnackbarMessageRequest>> =
        dispatcher.filterAndCast<Action.SnackbarAction>().filter { it.tagId == tagId }
            .map { it.request }.toLiveDataWithEvent(this, null)

    /**
     * Emits a Unit event for each ClearSnackbarAction with this tag and ignores the action's
     * contents.
     */
    val giftSupporterUserListLoadingFailed: LiveData<Event<Unit>> =
        dispatcher.filterAndCast<Action.ClearSnackbarAction>().filter { it.tagId == tagId }.map { Unit }
            .toLiveDataWithEvent(this, null)

    // An initial page replaces the accumulated users; later pages are appended.
    val giftSupporterUserListUpdated: LiveData<GiftByUserListItem> = dispatcher
        .filterAndCast<Action.GiftItemLoadedAction>().filter { it.tagId == tagId }.map { action ->
            if (action.item.isInitial) {
                userItems.clear()
            }
            userItems.addAll(action.item.list)
            // The emitted item carries every user accumulated so far. For example, pages of 20 and
            // then 15 users give a list of 35.
            action.item.copy(list = userItems)
        }.toLiveData(this, null)


    val giftSupporterUserListFollowUpdated: LiveData<FollowViewModel> = dispatcher
        .filterAndCast<Action.FollowResultAction>().filter { it.tagId == tagId }.map { action ->
            userItems.forEach { user ->
                if (action.model.userId == user.userId) {
                    // Every loaded user with a matching id is updated, including duplicates across
                    // pages.
                    user.isFollowing = action.model.isFollowing
                }
            }
            // Observers receive the follow result itself, not the edited list.
            action.model
        }.toLiveData(this, null)
}
