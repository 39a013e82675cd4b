/*
 * Declares what the instrumental sounds tab of the search result asks of its presenter: starting a
 * keyword search, filtering by part, paging and refreshing, restoring a saved list, attaching an
 * InstrumentalSearchResultView, handling the search-key dialog and its click tracking, and the
 * lifecycle calls from onStart to onDestroy.
 */
package unnamed

import com.lorrevik.android.common.custom.NetworkErrorView.RetryListener
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.Sound

/**
 * Implementations also receive the retry callback from RetryListener and the feed-click callbacks
 * from FeedClickListener.
 */
interface SearchResultInstrumentalSoundPresenter : RetryListener, FeedClickListener {

    val searchKeyType: SearchKeyType
    val screenNameType: AnalyticsScreenNameType

    fun search(keyword: String, fromRecordTab: Boolean, historySearch: Boolean)

    fun onPartSelected(part: Sound.Part)

    fun trackSelectKeyClick()

    fun loadMore(page: Int)

    fun restoreViewModel(viewModelRestore: SearchPostsViewModelRestore)

    fun attachView(view: InstrumentalSearchResultView)

    fun onRefresh()

    fun onClickSearchKeyDialogButton(buttonId: Int)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
