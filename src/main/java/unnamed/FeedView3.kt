/*
 * Contract for a feed screen's view, covering progress, empty, error and not-found states, list
 * setup and updates, profile and player navigation, and restore. It holds no logic; all behavior
 * comes from implementers.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent

interface FeedView3 {
    fun addFeedList(feedPage: SoundSearchResultPage)

    fun hideProgressBar()

    fun navigateToProfile(userId: Int)

    fun openPlayer(feeds: List<Feed>, position: Int, refererType: PlaybackRefererType)

    fun removeDeletedSound(event: DeleteSoundEvent)

    fun removeScrollToTopHandler()

    fun setEmptyView()

    fun setUpFeedRecyclerView()

    fun setUpSwipeRefreshLayout()

    fun showNetworkErrorView()

    fun showNotFoundLayout()

    fun showProgressBar()

    fun stopScroll()

    fun initialize(feedPage: SoundSearchResultPage)

    fun initializeForRestore(restoreViewModel: RestoreViewModel)

    fun isResumed(): Boolean

    fun getSelectedPart(): Sound.Part

    fun setFeedRecyclerViewListener()
}
