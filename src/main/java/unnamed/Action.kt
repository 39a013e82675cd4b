/*
 * Defines a sealed set of immutable payload classes. The tagId field on the base is their only
 * mutable state. Because the hierarchy is sealed, a store can match on the action type with an
 * exhaustive when. Several subclasses carry the same payload type and differ only by class.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.GiftByFirstUserListItem
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.InitializingState
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.NetworkState
import com.lorrevik.android.model.RefreshingState
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.SoundCommentsItem
import com.lorrevik.android.model.TagId

/**
 * What a [Dispatcher] carries from an [ActionCreator] to the stores. The creator stamps its
 * [tagId] on each action as it dispatches it, so a store keeps only the actions of its own screen.
 */
sealed class Action {
    /**
     * Starts null and is a var so that it can be set after construction. One instance holds one
     * tag, so dispatching the same object again overwrites the earlier tag.
     */
    var tagId: TagId? = null

    class LoadingStateAction(val loadingState: LoadingState) : Action()
    /**
     * Carries the same LoadingState type as LoadingStateAction. A store tells the two apart only
     * by class.
     */
    class UncancellableLoading(val loadingState: LoadingState) : Action()
    class RefreshingStateUpdated(val state: RefreshingState) : Action()
    class InitializingStateUpdated(val state: InitializingState) : Action()
    class NetworkStateUpdated(val state: NetworkState) : Action()
    class SnackbarAction(val request: SnackbarMessageRequest) : Action()
    /** Follows the snackbar that reports a failed load. */
    class ClearSnackbarAction : Action()
    class RestoreAction(val restoreType: RestoreType) : Action()

    /**
     * These three actions all carry a SoundCommentsItem. The class alone says whether it is a
     * first load, a further page or a newly posted comment.
     */
    class CommentsLoadedAction(val item: SoundCommentsItem) : Action()
    class CommentPageLoadedAction(val item: SoundCommentsItem) : Action()
    class CommentPostedAction(val item: SoundCommentsItem) : Action()
    class CommentDeletedAction(val commentId: Int) : Action()
    class FeedLoadedAction(val feed: Feed) : Action()
    class CampaignLoadedAction(val campaignPopupData: CampaignPopupData) : Action()

    class CollaboratorsLoaded(val feeds: ArrayList<Feed>) : Action()
    /**
     * Carries no data, so its arrival is the whole message.
     */
    class AccountDeleted : Action()

    class FollowResultAction(val model: FollowViewModel) : Action()
    class GiftItemLoadedAction(val item: GiftByUserListItem) : Action()
    class FirstItemLoadedAction(val item: GiftByFirstUserListItem) : Action()
    /**
     * Carries the same GiftByUserListItem type as GiftItemLoadedAction. Only the class
     * distinguishes them.
     */
    class ItemLoadedAction(val item: GiftByUserListItem) : Action()

    class RecommendUsersLoadedAction(val recommendUsers: List<FeedItem.RecommendUser>) : Action()
    /**
     * This action and the next carry the media-session compat metadata and playback state objects
     * as they are.
     */
    class MetadataChangedAction(val metadata: MediaMetadataCompat) : Action()
    class PlaybackStateChangedAction(val state: PlaybackStateCompat) : Action()
}
