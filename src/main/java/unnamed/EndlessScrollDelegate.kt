package unnamed

import androidx.databinding.ObservableField
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView

/**
 * The paging state of a list screen's view model: the listeners its endless-scroll list binds to,
 * and whether another page follows.
 */
interface EndlessScrollDelegate {

    val updateScrollListener: ObservableField<EndlessScrollRecyclerView.UpdateScrollListener>

    val resetScrollListener: ObservableField<EndlessScrollRecyclerView.ResetScrollListener>

    var hasNext: Boolean

    fun resetEndlessScrollListener()

    fun updateEndlessScrollListener(hasNextPage: Boolean)
}
