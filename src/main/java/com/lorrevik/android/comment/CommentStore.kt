/*
 * Turns dispatcher actions into LiveData streams for one comment screen, matched by tagId, and
 * merges the comment streams into one current comment list. Each stream keeps actions of a single
 * type whose tagId equals this store's, maps them to their payload and converts the result to
 * LiveData owned by this store. currentItems replaces its list on a load or post, puts an older
 * page in front, or removes a deleted comment, and tags each emission with a status. Putting a
 * page in front and removing a comment change ArrayLists in place. The three FeedUserUpdates
 * overrides only call the supertype.
 */
package com.lorrevik.android.comment

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.common.util.flux.toLiveDataWithEvent
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.SoundComment
import com.lorrevik.android.model.SoundCommentsItem
import com.lorrevik.android.model.TagId
import com.lorrevik.android.model.util.Event
import kotlin.math.abs
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.Action
import unnamed.Dispatcher
import unnamed.FeedUserUpdates

class CommentStore(
        dispatcher: Dispatcher,
        val tagId: TagId
) : Store(), FeedUserUpdates {

    /**
     * Unlike the plain streams further down, this one and showSnackbarMessage emit their payload
     * wrapped in Event.
     */
    val loadingState: LiveData<Event<LoadingState>> = dispatcher
            .filterAndCast<Action.LoadingStateAction>().filter { it.tagId == tagId }
            .map<Action.LoadingStateAction, LoadingState> { it.loadingState }
            .toLiveDataWithEvent(this, null)

    val showSnackbarMessage: LiveData<Event<SnackbarMessageRequest>> = dispatcher
            .filterAndCast<Action.SnackbarAction>().filter { it.tagId == tagId }
            .map<Action.SnackbarAction, SnackbarMessageRequest> { it.request }
            .toLiveDataWithEvent(this, null)

    private val commentsUpdated: LiveData<SoundCommentsItem> = dispatcher
            .filterAndCast<Action.CommentsLoadedAction>().filter { it.tagId == tagId }
            .map<Action.CommentsLoadedAction, SoundCommentsItem> { it.item }
            .toLiveData(this, null)

    private val commentPosted: LiveData<SoundCommentsItem> = dispatcher
            .filterAndCast<Action.CommentPostedAction>().filter { it.tagId == tagId }
            .map<Action.CommentPostedAction, SoundCommentsItem> { it.item }
            .toLiveData(this, null)

    private val commentsPreviousUpdated: LiveData<SoundCommentsItem> = dispatcher
            .filterAndCast<Action.CommentPageLoadedAction>().filter { it.tagId == tagId }
            .map<Action.CommentPageLoadedAction, SoundCommentsItem> { it.item }
            .toLiveData(this, null)

    /**
     * The id may arrive negative, because the delete handler compares abs(id). For example, -42
     * removes the comment whose commentId is 42.
     */
    private val commentDeleted: LiveData<Int> = dispatcher
            .filterAndCast<Action.CommentDeletedAction>().filter { it.tagId == tagId }
            .map<Action.CommentDeletedAction, Int> { it.commentId }
            .toLiveData(this, null)

    /**
     * feedUpdated, campaignUpdated and lastRestoreType are exposed directly and are not merged
     * into currentItems.
     */
    val feedUpdated: LiveData<Feed> = dispatcher
            .filterAndCast<Action.FeedLoadedAction>().filter { it.tagId == tagId }
            .map<Action.FeedLoadedAction, Feed> { it.feed }
            .toLiveData(this, null)

    val campaignUpdated: LiveData<CampaignPopupData> = dispatcher
            .filterAndCast<Action.CampaignLoadedAction>()
            .filter { it.tagId == tagId }
            .map { it.campaignPopupData }
            .toLiveData(this, null)

    val lastRestoreType: LiveData<RestoreType> =
        dispatcher.filterAndCast<Action.RestoreAction>().filter { it.tagId == tagId }.map { it.restoreType }.toLiveData(this, null)

    /**
     * The four sources below write only through currentItems.value. Page loads and deletes read
     * the previous value, so they do nothing until a load or post has set it.
     */
    val currentItems = MediatorLiveData<SoundCommentsItem>()
    init {
        currentItems.addSource(commentsUpdated) { newItems ->
            newItems.status = SoundCommentsItem.Status.LOAD
            // Set directly so a source firing right after reads this value from currentItems.value.
            currentItems.value = newItems
        }
        currentItems.addSource(commentPosted) { newItems ->
            newItems.status = SoundCommentsItem.Status.POST
            currentItems.value = newItems
        }
        // If nothing has been loaded yet, an older page is dropped rather than shown alone.
        currentItems.addSource(commentsPreviousUpdated) { newItems ->
            val oldItems = currentItems.value ?: return@addSource
            // Skip a page whose first comment is already shown
            if (newItems.list.isNotEmpty() && oldItems.list.contains(newItems.list[0])) { return@addSource }

            // The older page goes in front of the comments already shown
            (newItems.list as ArrayList<SoundComment>).addAll(oldItems.list)
            // For example, if [c3, c4] is shown and the older page is [c1, c2], the page becomes
            // [c1, c2, c3, c4] and replaces the shown item. The cast requires that page's list to
            // be an ArrayList at runtime.
            newItems.status = SoundCommentsItem.Status.PREVIOUS_LOAD
            currentItems.value = newItems
        }
        currentItems.addSource(commentDeleted) { newItem ->
            val oldItems = currentItems.value ?: return@addSource
            val oldList = (oldItems.list as ArrayList<SoundComment>)
            val targetId = abs(newItem)
            // An id that is not in the shown list is ignored; only the first match is removed.
            val deletedItem = oldList.firstOrNull {
                it.commentId == targetId
            } ?: return@addSource
            // When currentItems emits with DELETE status, deleteComment holds the comment that was
            // just removed.
            deleteComment = deletedItem
            oldList.remove(deletedItem)

            // The same object is set again after being changed in place. Setting value still
            // notifies observers, and the status tells them which change happened.
            oldItems.status = SoundCommentsItem.Status.DELETE
            currentItems.value = oldItems
        }
    }
    /**
     * This initializer runs after the init block, in textual order. It cannot clear a deletion,
     * because source callbacks fire only after construction.
     */
    var deleteComment: SoundComment?= null
    /**
     * These overrides add nothing to the FeedUserUpdates behaviour they forward to.
     */
    override fun followUserIfNeeded(feed: List<FeedItem.RecommendUser>, action: FollowViewModel) {
        super.followUserIfNeeded(feed, action)
    }

    override fun updateMediaMetadata(feed: List<FeedItem.RecommendUser>, metaData: MediaMetadataCompat) {
        super.updateMediaMetadata(feed, metaData)
    }

    override fun updatePlaybackState(feed: List<FeedItem.RecommendUser>, state: PlaybackStateCompat) {
        super.updatePlaybackState(feed, state)
    }

}
