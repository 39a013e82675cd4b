/*
 * Callback contract for taps on a feed cell's user, its feed or an official ad video, each with
 * the tap's FeedTapActions.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions

interface FeedCellClickListener {
    fun onUserClick(userId: Int, feedLogParams: FeedTapActions)

    fun onFeedClick(feed: Feed, feedLogParams: FeedTapActions)

    fun onOfficialAdClick(videoUrl: String, feedLogParams: FeedTapActions)
}
