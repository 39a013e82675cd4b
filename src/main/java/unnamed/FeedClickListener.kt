/*
 * Receives feed, user and official-ad taps along with their tap actions, and exposes an optional
 * header banner ad.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions

interface FeedClickListener {
    val headerAdView: BannerAdView?

    fun onFeedClick(feeds: List<@JvmSuppressWildcards Feed>, position: Int, tapActions: FeedTapActions)

    fun onUserClick(userId: Int, tapActions: FeedTapActions)

    fun onOfficialAdClick(adId: String, tapActions: FeedTapActions)
}
