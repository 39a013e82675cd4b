/*
 * Exposes one tag's slice of the dispatcher's shared action stream as LiveData. Each stream
 * property picks one action type, keeps only actions whose tagId equals this store's tag, maps
 * them to a payload and collects on Providers.defaultDispatcher. The first-user and page streams
 * feed a MediatorLiveData that rebuilds userItems and posts each page with that list attached.
 * Follow results set isFollowing on matching entries of the same list, under the store's own lock.
 * The three overrides pass their arguments straight to the FeedUserUpdates implementations.
 */
package com.lorrevik.android.giftuser

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.common.util.flux.toLiveDataWithEvent
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Action
import unnamed.Dispatcher
import unnamed.FeedUserUpdates
import unnamed.Providers

class GiftByUserListStore(dispatcher: Dispatcher, private val tagId: TagId) : Store(),
        FeedUserUpdates {
    /**
     * Written both by the mediator observer and by the follow-result map, each inside
     * synchronized(this). The posted item carries this same ArrayList instance, not a snapshot, so
     * later changes show through it.
     */
    var userItems: ArrayList<FeedUser> = arrayListOf()

    // Each flow forwards only the dispatched actions of one type that belong to this tag.
    val loadingState =
            channelFlow {
                // Every property opens its own collection of stateFlow and drops actions of other
                // types before the tag filter runs.
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.LoadingStateAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { it.loadingState }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveDataWithEvent(this, null)

    val showSnackBarMessage =
            channelFlow {
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.SnackbarAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { it.request }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveDataWithEvent(this, null)

    /**
     * Emits Unit for each ClearSnackbarAction with this tag; the action's own fields are not used.
     */
    val giftByUserListLoadingFailed =
            channelFlow {
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.ClearSnackbarAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { Unit }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveDataWithEvent(this, null)

    /**
     * Uses toLiveData rather than the event variant, so the latest value stays readable through
     * .value for the mediator observer.
     */
    private val giftByFirstUserUpdated =
            channelFlow {
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.FirstItemLoadedAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { it.item }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveData(this, null)

    private val giftByUserListUpdated =
            channelFlow {
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.ItemLoadedAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { it.item }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveData(this, null)

    val giftByUserListFollowUpdated =
            channelFlow {
                dispatcher.stateFlow.collect { action ->
                    (action as? Action.FollowResultAction)?.let { trySend(it) }
                }
            }
                    .filter { it.tagId == tagId }
                    .map { value ->
                        synchronized(this@GiftByUserListStore) {
                            // The loop does not stop at the first match, so every entry sharing
                            // the userId is updated.
                            for (position in 0 until userItems.size) {
                                val user = userItems[position]
                                if (value.model.userId == user.userId) {
                                    user.isFollowing = value.model.isFollowing
                                }
                            }
                        }
                        // Emitted only after the list has been updated, so observers see the new
                        // follow state in userItems too.
                        value.model
                    }
                    .flowOn(Providers.defaultDispatcher)
                    .toLiveData(this, null)

    val giftByUserListLiveData: MediatorLiveData<GiftByUserListItem> = MediatorLiveData()

    init {
        // Runs when either source changes and does nothing until both hold a value.
        val observer = Observer<Any> {
            val firstItem = giftByFirstUserUpdated.value ?: return@Observer
            val item = giftByUserListUpdated.value ?: return@Observer

            synchronized(this@GiftByUserListStore) {
                // For example, an initial page of 3 users leaves userItems at 4 with the first
                // user at index 0, and a following non-initial page of 2 brings it to 6.
                if (item.isInitial) {
                    userItems.let {
                        it.clear()
                        it.add(firstItem.feedUser)
                    }
                }

                userItems.addAll(item.list)
            }

            // postValue hands the value to the main thread, and several posts made before delivery
            // collapse into the last one.
            giftByUserListLiveData.postValue(item.copy(list = userItems))
        }

        // Both sources share one observer, so either update rebuilds the list from the latest
        // values of both.
        giftByUserListLiveData.addSource(giftByFirstUserUpdated, observer)
        giftByUserListLiveData.addSource(giftByUserListUpdated, observer)
    }

    /**
     * Passes both arguments unchanged to the FeedUserUpdates implementation; the next two
     * overrides do the same.
     */
    override fun followUserIfNeeded(timeline: List<FeedItem.RecommendUser>, model: FollowViewModel) {
        super.followUserIfNeeded(timeline, model)
    }

    override fun updateMediaMetadata(timeline: List<FeedItem.RecommendUser>, metadata: MediaMetadataCompat) {
        super.updateMediaMetadata(
                timeline,
                metadata)
    }

    override fun updatePlaybackState(timeline: List<FeedItem.RecommendUser>, state: PlaybackStateCompat) {
        super.updatePlaybackState(
                timeline,
                state)
    }
}
