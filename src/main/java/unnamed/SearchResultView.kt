/*
 * Contract for a search results screen that callers drive. It covers showing progress, error,
 * empty and not-found states, and filling or extending the feed from SoundSearchResultPage values.
 * It also covers restoring from a RestoreViewModel, opening the player at a position, and
 * navigating to a profile by uid.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent

interface SearchResultView {
    fun openPlayer(feeds: List<Feed>, positionIndex: Int, refererType: PlaybackRefererType)
    fun showNotFoundLayout()
    fun showNetworkErrorView()
    fun showProgressBar()
    fun hideProgressBar()
    fun removeDeletedSound(event: DeleteSoundEvent)
    fun setFeedRecyclerViewListener()
    fun setUpFeedRecyclerView()
    fun setUpSwipeRefreshLayout()
    fun initialize(feedPage: SoundSearchResultPage)
    fun initializeForRestore(restoreViewModel: RestoreViewModel)
    fun addFeedList(feedPage: SoundSearchResultPage)
    fun setEmptyView()
    fun navigateToProfile(uid: Int)
    fun isResumed(): Boolean
    val selectedPart: Sound.Part
    fun stopScroll()
    fun removeScrollToTopHandler()
}
