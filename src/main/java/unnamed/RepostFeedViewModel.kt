package unnamed

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.CaptionFeedInfoLabel
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.FeedUser

/**
 * View model of a repost cell (item_repost_feed_view): the reposted sound in the base feed view,
 * with an info bar above it naming the user who reposted it.
 */
class RepostFeedViewModel(private val feedType: FeedType, private val listener: FeedCellClickListener) :
    FeedItemViewModel() {

    /** Profile picture of the user who reposted. */
    val repostUserProfileUrl: ObservableField<String> = ObservableField()

    /** "<user> reposted" text of the info bar. */
    val infoBarText: ObservableField<SpannableStringBuilder> = ObservableField()

    /** Whether tapping the info bar opens the reposting user's profile. */
    val isInfoBarClickEnabled: ObservableBoolean = ObservableBoolean()

    // The feed bound last; the click handlers must not run before bind.
    private lateinit var currentFeed: Feed
    private lateinit var repostUser: FeedUser

    override fun onClickItemLayoutContainer(view: View) {
        listener.onFeedClick(currentFeed, FeedTapActions.REPOSTED_SOUND)
    }

    override fun onClickUserName(view: View) {
        listener.onUserClick(currentFeed.feedUser.userId, FeedTapActions.REPOSTED_USER)
    }

    /**
     * The feed must carry repostData with its post and feedUser.
     */
    override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        super.bind(resources, feed, collabList)
        currentFeed = feed
        val repostData = feed.repostData
        val repostedFeed = repostData.post!!
        repostUser = repostData.feedUser!!

        repostUserProfileUrl.set(repostUser.picUrl)
        infoBarText.set(CaptionFeedInfoLabel(resources, repostUser.screenName, feed.isMyFeed).label)
        // Profile taps are always allowed where the feed type allows them; elsewhere only for a
        // repost of another user's sound.
        isInfoBarClickEnabled.set(feedType.isUserProfileClickable || !repostedFeed.isMyFeed)
    }

    fun onInfoBarClick(view: View) {
        listener.onUserClick(repostUser.userId, FeedTapActions.REPOST_USER)
    }

    override fun reset() {
        super.reset()
        repostUserProfileUrl.set(null)
        infoBarText.set(null)
    }
}
