package unnamed

import com.lorrevik.android.common.custom.NetworkErrorView.RetryListener
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Sound

/**
 * Presenter of the caption sounds result tab; it also takes network-error retries and feed clicks
 * through the inherited listeners.
 */
interface SearchResultCaptionSoundPresenter : RetryListener,FeedClickListener {

    val screenNameType: AnalyticsScreenNameType

    fun restoreFromState(viewModelRestore: RestoreViewModel)

    fun loadMore(index: Int)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun search(keyword: String, fromRecordTab: Boolean, historySearch: Boolean)

    fun onPartSelected(part: Sound.Part)

    fun attachView(view: SearchResultView)

    fun onRefresh()
}
