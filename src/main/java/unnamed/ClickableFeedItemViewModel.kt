/*
 * Feed cell view model that keeps the Feed passed to bind and forwards taps on the cell and on the
 * user name to the optional listener, tagged SOUND and USER. bind must run before either tap
 * because currentFeed is lateinit.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType

class ClickableFeedItemViewModel(
    feedType: FeedType,
    private val listener: FeedCellClickListener?
) : FeedItemViewModel() {
    private lateinit var currentFeed: Feed

    init {
        // Whether the user profile is clickable depends on the feed type
        isUserProfileClickEnabled.set(feedType.isUserProfileClickable)
    }

    override fun onClickItemLayoutContainer(view: View) {
        // With a null listener a tap does nothing.
        listener?.onFeedClick(currentFeed, FeedTapActions.SOUND)
    }

    override fun onClickUserName(view: View) {
        listener?.onUserClick(currentFeed.feedUser.userId, FeedTapActions.USER)
    }

    override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        super.bind(resources, feed, collabList)
        currentFeed = feed
    }
}
