/*
 * Callbacks from a user page to its host for button clicks (following, content tabs, favoriting,
 * blocking, muting, sharing) and for taps on pinned items and banners. getHeaderPictureHeight is
 * the only method that returns a value to the page instead of reporting an event.
 */
package unnamed

import android.view.View
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Playlist

/**
 * User Page callback
 */
interface UserPageListener {

    fun onClickButtonFollow()

    fun onClickButtonSound()

    fun onClickButtonPlaylist()

    fun onClickButtonFavorite()

    fun onClickButtonUnFavorite()

    fun onClickButtonFollowing()

    fun onClickButtonFollower()

    fun onClickButtonCommunity()

    fun onClickButtonUnfollow()

    fun onClickButtonMore()

    fun onClickButtonCamera()

    fun onClickButtonShare(shareText: String)

    fun onClickButtonTwitter(twitterText: String)

    fun onClickButtonUnBlock()

    fun onClickButtonUnMute()

    fun onClickButtonApplause()

    fun onUserIdClick(userId: String)

    fun getHeaderPictureHeight(): Int

    fun onClickPinnedUser(position: Int)

    fun onClickSupporterView(position: Int)

    fun onClickPinnedPost(feed: List<@JvmSuppressWildcards Feed>, position: Int)

    fun onClickPinnedPlaylist(playlist: Playlist)

    fun onProfilePictureLongClick(imageUrl: String, feedUserId: String, sourceView: View)

    fun onClickTextHeader()

    fun onClickMyPageBanner()

    fun onClickCloseMyPageBanner()
}
