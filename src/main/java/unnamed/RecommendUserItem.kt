/*
 * Binds a recommended-user card in a Groupie list: profile image, part icon, sound title, name,
 * profile text, a follow button, and a play button with a disabled seek bar that track this post's
 * playback. A full bind sets every view. A bind with payloads updates only the parts each payload
 * names. While this post is playing, a per-item scheduled task posts a ProgressPayload every
 * 200ms, which comes back through the payload bind and moves only the seek bar. Unbinding clears
 * the click listeners and cancels that task.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ItemRecommendUserBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.Sound
import com.lorrevik.android.util.ParseUtils
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class RecommendUserItem(
    val item: FeedItem.RecommendUser,
    private val onClickPlay: (FeedItem.RecommendUser, Boolean) -> Unit,
    private val onClickFollow: (Feed) -> Unit,
    private val onClickCard: (RecommendUserItem) -> Unit
) : BindingItem<ItemRecommendUserBinding>(item.feed.postId), ValueHolder {

    override fun getLayout(): Int = com.lorrevik.android.R.layout.item_recommend_user

    /**
     * The values that equals and hashCode are built from: the post id and the following flag, so a
     * follow toggle makes an otherwise identical item compare unequal.
     */
    override val values: Array<Any> get() {
        return arrayOf(item.feed.postId, item.feed.feedUser.isFollowing)
    }

    /**
     * Full bind: sets the static content, then every player-dependent view, then attaches
     * listeners that capture this item's data.
     */
    override fun bind(viewBinding: ItemRecommendUserBinding, position: Int) {
        val context = viewBinding.root.resources
        val feed = item.feed
        // Pixel sizes passed to loadResizedImage so the profile picture is loaded at the card's
        // size.
        val width = context.getDimensionPixelSize(R.dimen.first_run_recommend_user_width)
        val height = context.getDimensionPixelSize(R.dimen.first_run_recommend_user_icon_height)

        viewBinding.profileImage.loadResizedImage(feed.feedUser.picUrlLarge, width, height)
        viewBinding.partIcon.setImageResource(Sound.Part.forPartId(feed.partId).iconRoundResId)
        viewBinding.soundTitle.text = context.getString(
            R.string.lbl_recommend_user_sound_title,
            feed.title, feed.artist
        )
        viewBinding.userName.text = feed.feedUser.screenName
        viewBinding.userProfile.text = feed.feedUser.profile

        // The seek bar only displays playback position; disabling it keeps the user from dragging
        // it.
        viewBinding.seekBar.isEnabled = false
        // Max is set before progress because ProgressBar clamps progress to max: a 30000 ms
        // position set against a max still at 0 would show as 0.
        viewBinding.seekBar.updateMax()
        viewBinding.seekBar.updateProgress()
        viewBinding.seekBar.updateProgressTimer()
        viewBinding.playButton.updatePlayButton()
        // isPlaying is read when the click happens, so the callback gets the state at click time,
        // not at bind time.
        viewBinding.playButton.setSafeClickListenerDefault {
            onClickPlay.invoke(item, isPlaying(item))
        }
        viewBinding.updateFollowButton()
        viewBinding.followButton.setSafeClickListenerDefault { onClickFollow.invoke(feed) }
        viewBinding.cardView.setSafeClickListenerDefault { onClickCard.invoke(this) }
    }

    /**
     * An empty payload list means a full rebind. Otherwise each payload is handled in turn, since
     * several notifications can be merged into one bind.
     */
    override fun bind(viewBinding: ItemRecommendUserBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            payloads.forEach {
                when {
                    it is Payload.FollowPayload -> {
                        viewBinding.updateFollowButton()
                        viewBinding.soundTitle.requestFocus()
                    }
                    it is Payload.RefreshPayload -> {
                        viewBinding.updatePlayerViews()
                        viewBinding.soundTitle.requestFocus()
                    }
                    it is Payload.FocusPayload -> {
                        viewBinding.soundTitle.requestFocus()
                    }
                    // Only progress changes here; max, button icon and ticker are left alone,
                    // which keeps the 200ms tick cheap.
                    it is Payload.ProgressPayload -> {
                        viewBinding.seekBar.updateProgress()
                    }
                }
            }
        }
    }

    /**
     * Re-reads the playing state for the button icon and the ticker, and reloads progress and max
     * for a change of track or state.
     */
    private fun ItemRecommendUserBinding.updatePlayerViews() {
        playButton.updatePlayButton()
        seekBar.updateProgressTimer()
        seekBar.updateProgress()
        seekBar.updateMax()
    }

    /**
     * Following gives the gray background, following icon and unfollow label; not following gives
     * pink, follow icon and follow label.
     */
    private fun ItemRecommendUserBinding.updateFollowButton() {
        val isFollowing = item.feed.feedUser.isFollowing
        val backgroundRes = if (isFollowing) R.drawable.custom_rounded_corner_gray_26dp else R.drawable.custom_rounded_corner_pink_26dp
        val iconRes = if (isFollowing) R.drawable.ic_following_white_20dp else R.drawable.ic_follow_white_20dp
        val labelRes = if (isFollowing) R.string.do_unfollow else R.string.follow_title

        followButton.background = ResourcesCompat.getDrawable(followButton.resources, backgroundRes, null)
        // The icon goes in the start (left) slot; the other three drawable slots are cleared with
        // 0.
        followButtonLabel.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        followButtonLabel.text = followButtonLabel.resources.getString(labelRes)
    }

    // While the item is playing, a progress refresh is posted to the view every 200ms.
    private var progressTicker: ScheduledFuture<*>? = null

    /**
     * Each item owns its own single-thread scheduler. Its thread ends after a second with no tick
     * scheduled, and the next ticker starts a new one.
     */
    private val executor = ScheduledThreadPoolExecutor(1).apply {
        setKeepAliveTime(1, TimeUnit.SECONDS)
        allowCoreThreadTimeOut(true)
    }
    /**
     * Uses Groupie's notifyChanged with a payload, so the adapter calls the payload bind, which
     * only updates the seek bar progress.
     */
    private val updateProgressAction = {
        notifyChanged(Payload.ProgressPayload)
    }

    /**
     * Called on the seek bar, which becomes the view the tick is posted to: starts the ticker when
     * this post plays, stops it otherwise.
     */
    private fun View.updateProgressTimer() {
        if (isPlaying(item)) {
            startProgressTimer()
        } else {
            stopProgressTimer()
        }
    }

    override fun initializeViewBinding(view: View): ItemRecommendUserBinding {
        return ItemRecommendUserBinding.bind(view)
    }

    /**
     * The elvis keeps an existing ticker, so repeated binds while playing never stack schedules.
     * The first tick comes after 100ms, then every 200ms, and post moves each notify onto the
     * view's UI thread.
     */
    private fun View.startProgressTimer() {
        // Scheduling on a shut-down executor would throw RejectedExecutionException, so this
        // returns instead.
        if (executor.isShutdown) return
        progressTicker = progressTicker ?: executor.scheduleAtFixedRate(
            { post { updateProgressAction() } },
            100, 200, TimeUnit.MILLISECONDS
        )
    }

    /**
     * cancel(false) lets a tick already running finish. Clearing the field lets the next start
     * schedule a fresh task.
     */
    private fun stopProgressTimer() {
        progressTicker?.cancel(false)
        progressTicker = null
    }

    /**
     * Drops the listeners so a recycled view holds no callbacks into this item, and stops ticks
     * for a card no longer bound.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemRecommendUserBinding>) {
        super.unbind(viewHolder)
        with(viewHolder.binding) {
            playButton.setSafeClickListenerDefault(null)
            followButton.setSafeClickListenerDefault(null)
            cardView.setSafeClickListenerDefault(null)
        }
        stopProgressTimer()
    }

    /**
     * True only when this card's post is the one in the metadata and the state is PLAYING or
     * BUFFERING; a paused current post gives false.
     */
    private fun isPlaying(user: FeedItem.RecommendUser): Boolean {
        return isCurrentPost(user) && isPlayingState(user)
    }

    private fun isCurrentPost(user: FeedItem.RecommendUser): Boolean {
        // Compares against the post id parsed from this item's metadata media id.
        return user.feed.postId == getPlayingPostId(item)
    }

    private fun isPlayingState(user: FeedItem.RecommendUser): Boolean {
        return user.playbackstate.state == PlaybackStateCompat.STATE_PLAYING ||
                user.playbackstate.state == PlaybackStateCompat.STATE_BUFFERING
    }

    /**
     * The post id in the media id of the playing item's metadata; ParseUtils.NOT_FOUND_POST_ID (-1)
     * when nothing plays.
     */
    private fun getPlayingPostId(user: FeedItem.RecommendUser): Long {
        return ParseUtils.getPostIdFromMediaId(user.metadata.description.mediaId)
    }

    private fun ImageView.updatePlayButton() {
        loadImageResource(
            if (isPlaying(item)) R.drawable.ic_pause_white_72dp else R.drawable.ic_play_white_72dp
        )
    }

    private fun SeekBar.updateProgress() {
        progress = getProgress(item)
    }

    /**
     * The current post reports its playback position, truncated to Int. Every other card gets 0,
     * so its bar shows empty.
     */
    private fun getProgress(user: FeedItem.RecommendUser): Int =
        if (isCurrentPost(user)) DateTimeUtils.getPlaybackPosition(user.playbackstate).toInt() else 0

    private fun SeekBar.updateMax() {
        max = getProgressMax(item)
    }

    /**
     * The duration comes from the metadata, and 0 for non-current posts, which together with
     * progress 0 leaves the bar empty.
     */
    private fun getProgressMax(user: FeedItem.RecommendUser): Int =
        if (isCurrentPost(user)) user.metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt() else 0

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    /**
     * Notifies only when the item is flagged as updated, then clears the flag so the same update
     * is not sent twice.
     */
    fun handlePayload(payload: Payload) {
        if (item.isUpdated) {
            notifyChanged(payload)
            item.isUpdated = false
        }
    }

    /**
     * Stateless markers that tell the payload bind which views to refresh.
     */
    sealed class Payload {
        object FollowPayload : Payload()
        object RefreshPayload : Payload()
        object ProgressPayload : Payload()
        object FocusPayload : Payload()
    }
}
