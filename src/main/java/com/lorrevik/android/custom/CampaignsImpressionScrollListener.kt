/*
 * Reports when an official ad cell in a FeedAdapter list is the last visible item after a scroll,
 * and leaves subclasses to act on it in onCampaignInView.
 */
package com.lorrevik.android.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.adapters.FeedAdapter
import com.lorrevik.android.data.FeedCellType

abstract class CampaignsImpressionScrollListener(private val linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        if (lastPosition == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = recyclerView.adapter as? FeedAdapter
        adapter?.let {
            // The adapter's view type is read as a FeedCellType ordinal, and lists with other
            // adapters never report anything.
            val cellType: FeedCellType = it.getItemViewType(lastPosition).let { viewType -> FeedCellType.forOrdinal(viewType) }
            if (cellType != FeedCellType.OFFICIAL_AD) return
            onCampaignInView(lastPosition)
        }
    }

    /**
     * Can fire many times for one position, once for each scroll event while the ad stays the last
     * visible item.
     */
    abstract fun onCampaignInView(position: Int)

}
