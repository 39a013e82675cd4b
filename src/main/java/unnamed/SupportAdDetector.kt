package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.adapters.FeedAdapter
import com.lorrevik.android.data.FeedCellType

/**
 * Finds the support-ad rows that are on screen in a feed list, the way
 * CampaignsImpressionScrollListener finds the official-ad rows.
 */
interface SupportAdDetector {

    /** A SUPPORT_AD row is visible at [position]. */
    fun onDetectSupportAdInView(position: Int)

    /** Reports each visible SUPPORT_AD row of [recyclerView]; other lists and adapters are ignored. */
    fun detectSupportAd(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter as? FeedAdapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION is returned when no item is laid out.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        for (position in first..last) {
            if (FeedCellType.forOrdinal(adapter.getItemViewType(position)) == FeedCellType.SUPPORT_AD) {
                onDetectSupportAdInView(position)
            }
        }
    }
}
