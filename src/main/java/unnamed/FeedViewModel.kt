package unnamed

import android.view.View
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType

/**
 * View model of a plain sound cell (item_feed_view): taps on the sound and on its poster go to
 * [listener]. The edit-repost screen shows a feed with no listener, so its taps do nothing.
 */
class FeedViewModel(feedType: FeedType, private val listener: FeedCellClickListener?) : FeedItemViewModel() {

    init {
        isUserProfileClickEnabled.set(feedType.isUserProfileClickable)
    }

    override fun onClickItemLayoutContainer(view: View) {
        listener?.onFeedClick(feed, FeedTapActions.SOUND)
    }

    override fun onClickUserName(view: View) {
        listener?.onUserClick(feed.feedUser.userId, FeedTapActions.USER)
    }
}
