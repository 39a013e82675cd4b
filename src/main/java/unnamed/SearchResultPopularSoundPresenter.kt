/*
 * Contract for the presenter of popular-sound search results: it follows the screen lifecycle,
 * drives a view given through attachView, and handles retries, feed clicks, paging, search key
 * selection and premium status changes.
 */
package unnamed

import android.os.Bundle
import com.lorrevik.android.common.custom.NetworkErrorView.RetryListener
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.Sound

interface SearchResultPopularSoundPresenter : RetryListener, FeedClickListener {
    fun onRefresh()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun attachView(view: SearchResultPopularSoundView)

    fun trackSelectKeyClick()

    fun onClickSearchKeyDialogButton(index: Int)

    fun loadMore(page: Int)

    val searchKeyType: SearchKeyType

    val screenNameType: AnalyticsScreenNameType

    fun restoreViewModel(viewModelRestore: SearchCondition)

    /**
     * Sets up the search from optional saved arguments, the premium status, the keyword, and flags
     * for coming from the record tab and for a history search.
     */
    fun setUpSearch(bundle: Bundle?, isPremium: Boolean, keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean)

    fun updatePurchaseUseStatus(isPremium: Boolean)

    fun onPartSelected(part: Sound.Part)
}
