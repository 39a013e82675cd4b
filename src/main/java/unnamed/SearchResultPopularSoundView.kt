/*
 * Groups the calls the presenter makes on the popular tab: one-time setup of the list, refresh
 * layout, empty view and premium dialog; filling the list from a result page, appending later
 * pages or replaying a saved SearchCondition; removing a deleted sound; opening the player or a
 * profile; and the progress, not-found, error and tooltip states.
 */
package unnamed

import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent

/** The popular sounds tab of the search result, as its presenter (PopularSearchResultPresenter) sees it. */
interface SearchResultPopularSoundView {
    val selectedPart: Sound.Part
    val isJoiningPremium: Boolean
    fun isResumed(): Boolean

    fun setUpFeedRecyclerView()
    fun setUpSwipeRefreshLayout()
    fun setEmptyView()
    fun setFeedRecyclerViewListener()
    fun setUpPremiumDialog(isFreeTrial: Boolean, premiumTrialLabel: String, eventType: BillingEventType)
    fun togglePremiumDialogVisible(flag: Boolean)

    fun initialize(viewModel: SoundSearchResultPage)
    fun addFeedList(viewModel: SoundSearchResultPage)
    fun initializeForRestore(viewModelRestore: SearchCondition)
    fun removeDeletedSound(event: DeleteSoundEvent)

    /**
     * position indexes into feedList, the list the player opens with.
     */
    fun openPlayer(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType)
    fun navigateToProfile(userId: Int)

    fun showProgressBar()
    fun hideProgressBar()
    fun showNotFoundLayout()
    fun showNetworkErrorView()
    fun showPartTooltip()
    fun hidePartTooltip()
    fun stopScroll()
    fun removeScrollToTopHandler()
}
