/*
 * Callbacks for the paired favorite, mute and block toggles on a feed user, each receiving the
 * user acted on.
 */
package unnamed

import com.lorrevik.android.model.FeedUser

interface FeedUserActionListener {
    fun onFavoriteClick(feedUser: FeedUser)
    fun onUnFavoriteClick(feedUser: FeedUser)
    fun onMuteClick(feedUser: FeedUser)
    fun onUnMuteClick(feedUser: FeedUser)
    fun onBlockClick(feedUser: FeedUser)
    fun onUnBlockClick(feedUser: FeedUser)
}
