package unnamed

import android.os.Bundle
import com.lorrevik.android.common.custom.NetworkErrorView.RetryListener
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.Sound

/**
 * Lifecycle callbacks mirror the host's own so the host can forward them; retry and feed clicks
 * arrive through the inherited listener interfaces.
 */
interface SearchKeyView : RetryListener, FeedClickListener {
    fun onRefresh()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun setPresenter(presenter: SearchPresenter2)

    fun clearResults()

    fun onClickSearchKeyDialogButton(index: Int)

    fun setPage(page: Int)

    val searchKeyType: SearchKeyType

    val screenNameType: AnalyticsScreenNameType

    fun setSearchCondition(searchCondition: SearchCondition)

    fun startSearch(savedInstanceState: Bundle?, isSearchFromSearchBar: Boolean, nextPageToken: String, isSearchTypeSuggestion: Boolean, needWait: Boolean)

    fun updatePurchaseUseStatus(isFreeTrial: Boolean)

    fun showSoundPart(selectedPart: Sound.Part)
}
