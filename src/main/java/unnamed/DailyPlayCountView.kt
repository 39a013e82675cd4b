/*
 * Declares what a daily play count screen must offer its caller: setting up views and the chart,
 * updating the header, loading the feed list page by page, showing progress and error states, and
 * showing or hiding the premium and best play count dialogs.
 */
package unnamed

import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.DailyPlayCount
import com.lorrevik.android.model.Feed

interface DailyPlayCountView {

    fun initViews()

    fun expandAppBarLayoutForScheme()

    fun initializeChart(viewModel: AllDailyPlayCountViewModel)

    fun updateHeaderData(dailyPlayCount: DailyPlayCount)

    fun setPagingEnabled(enabled: Boolean)

    fun showEmptyViewForList()

    fun showNetworkErrorViewForList()

    fun showNetworkErrorViewForAll()

    fun showDummyViews()

    fun showProgressBar()

    fun hideProgressBar()

    fun showProgressViewForList()

    fun hideProgressViewForList()

    fun clearDailyPlayCountSoundList()

    /**
     * hasNextPage tells the list whether another page of feeds follows data.
     */
    fun addDailyPlayCountSoundList(data: List<Feed>, hasNextPage: Boolean)

    fun updateDailyPlayCountSoundList(data: List<Feed>, nextPage: Boolean)

    fun showGraph(viewModel: AllDailyPlayCountViewModel)

    fun isResumed(): Boolean

    fun isVisible(): Boolean

    fun showInternetErrorSnackBar()

    fun hideGraphLongTapTooltip()

    fun navigateToReportHelp()

    /**
     * Takes the same view model type as initializeChart and showGraph.
     */
    fun initializeForRestore(viewModel: AllDailyPlayCountViewModel)

    fun showRecommendPremiumDialog(premiumText: String, focusFirst: Boolean)

    fun hideRecommendPremiumDialog()

    fun showUpdateBestPlayCountDialog(bestPlayCount: BestPlayCount)

    fun hideUpdateBestPlayCountDialog()
}
