/*
 * View model for a cell in the user's own feed. bind stores the feed, and taps on the cell or the
 * username send that feed, or its user id, to the listener with the matching tap action.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType

class MyFeedViewModel(
	feedType: FeedType,
	private val listener: FeedCellClickListener
) : FeedItemViewModel() {
	
	/**
	 * lateinit: a click before bind throws, because currentFeed is set only in bind.
	 */
	private lateinit var currentFeed: Feed
	
	init {
		// Whether username taps are enabled comes from the feed type and is fixed at construction.
		isUserProfileClickEnabled.set(feedType.isUserProfileClickable)
	}
	
	override fun onClickItemLayoutContainer(view: View) {
		listener.onFeedClick(currentFeed, FeedTapActions.SOUND)
	}
	
	override fun onClickUserName(view: View) {
		listener.onUserClick(currentFeed.feedUser.userId, FeedTapActions.USER)
	}
	
	override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
		super.bind(resources, feed, collabList)
		currentFeed = feed
	}
	
	/**
	 * Reported as the owner for every bound feed.
	 */
	override val isOwner: Boolean
		get() = true
}
