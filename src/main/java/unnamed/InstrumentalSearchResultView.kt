/*
 * Lists what a screen that shows instrumental sound search results must provide: setting up the
 * feed list and refresh, the loading, error, empty and not-found states, adding result pages,
 * restoring state, and opening a profile or the player.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent

interface InstrumentalSearchResultView {

    fun getSelectedPart(): Sound.Part

    fun setUpFeedRecyclerView()

    fun removeScrollToTopHandler()

    fun setUpSwipeRefreshLayout()

    fun setFeedRecyclerViewListener()

    fun setEmptyView()

    fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent)

    fun showProgressBar(shouldBeShown: Boolean)

    fun hideProgressBar()

    fun showNetworkErrorView()

    fun showNotFoundLayout()

    fun addFeedList(feedPage: SoundSearchResultPage)

    fun initializeForRestore(viewModel: SearchPostsViewModelRestore)

    /**
     * refresh defaults to false, so a call without it does not count as a refresh.
     */
    fun initialize(feedPage: SoundSearchResultPage, refresh: Boolean = false)

    fun isResumed(): Boolean

    fun navigateToProfile(selectedUserId: Int)

    fun openPlayer(
        playableList: List<Feed>,
        position: Int,
        refererType: PlaybackRefererType
    )

    fun stopScroll()
}
