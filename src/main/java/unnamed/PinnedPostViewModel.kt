/*
 * Feed item view model for a user's pinned post. bindPinnedPost binds the pinned feed and stores
 * it, and the click handlers then report that feed, or its author's id, to the listener.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedUser

/**
 * View model for pinned post
 */
class PinnedPostViewModel(private val listener: UserPageListener) : FeedItemViewModel() {

    /**
     * Set only by bind, so a click before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFeed: Feed

    override fun onClickItemLayoutContainer(view: View) {
        // The pinned post is passed as a one-item list, starting at index 0.
        listener.onClickPinnedPost(mutableListOf(currentFeed), 0)
    }

    override fun onClickUserName(view: View) {
        listener.onClickPinnedUser(currentFeed.feedUser.userId)
    }

    /**
     * Set data
     */
    override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        super.bind(resources, feed, collabList)
        currentFeed = feed
    }

    /**
     * Bind pinned post
     *
     * @param resources resources
     * @param user [FeedUser]
     */
    fun bindPinnedPost(resources: Resources, user: FeedUser) {
        // Throws NullPointerException if the user has no pinned post.
        val pinnedPost = user.pinnedPost!!
        bind(resources, pinnedPost, user.pinnedPost!!.collabrationList)
        // The profile click is enabled only when the pinned post's author is not the profile
        // owner.
        isUserProfileClickEnabled.set(currentFeed.feedUser.userId != user.userId)
    }
}
