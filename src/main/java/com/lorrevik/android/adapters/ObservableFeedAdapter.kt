/*
 * Shows a caller-owned ObservableArrayList of Feed in a RecyclerView, one row per item and no
 * header. The adapter never changes the list itself: a change callback registered in init lets the
 * list's owner update the view just by changing the list. A row's view type is its cellType
 * ordinal, which FeedCellType.forOrdinal turns back into a cell type for creating and recycling
 * holders, while binding goes through convert(). Cell taps arrive through FeedCellClickListener
 * and are passed on to listener.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.FeedCellType
import com.lorrevik.android.data.converter.convert
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import unnamed.FeedClickListener
import unnamed.FeedCellClickListener
import unnamed.BannerAdView

class ObservableFeedAdapter(
        private val listener: FeedClickListener,
        private val feedList: ObservableArrayList<Feed>,
        private val parentLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedCellClickListener {

    /**
     * Each list change becomes the matching range notification, so removing index 3 fires
     * notifyItemRangeRemoved(3, 1).
     */
    init {
        feedList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Feed>>() {
            override fun onChanged(takes: ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(takes: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(takes: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(takes: ObservableList<Feed>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(takes: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    fun getHeaderAdView(): BannerAdView? {
        return listener.headerAdView
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * With no header, a position is the list index itself, so position 0 is the first feed.
     */
    override fun getItemViewType(position: Int): Int {
        return feedList[position].cellType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = feedList[position]
        item.cellType.convert().onBindViewHolder(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeedCellType.forOrdinal(viewType)
                .onCreateViewHolder(inflater, parent, FeedType.DEFAULT, this, parentLifecycleOwner)
    }

    fun onFeedClick(position: Int, feedTapActions: FeedTapActions) {
        // The shared list itself goes to the listener, so the listener sees later changes made by
        // the list's owner.
        listener.onFeedClick(feedList, position, feedTapActions)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
        listener.onOfficialAdClick(url, feedTapActions)
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        listener.onUserClick(position, feedTapActions)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        FeedCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
    }

    override fun onFeedClick(feed: Feed, feedTapActions: FeedTapActions) {
        // indexOf compares by equals, so a feed no longer in the list gives -1 and the tap is
        // ignored.
        val index = feedList.indexOf(feed)
        if (index == -1) return
        listener.onFeedClick(feedList, index, feedTapActions)
    }
}
