/*
 * Feeds a sound-selection RecyclerView from a flat observable list of Feed items with no header or
 * empty-state rows. Each list change is forwarded to RecyclerView by the attached callback. The
 * view type is just the item's cell type ordinal, which create, bind and recycle all resolve
 * through the cell type. Cells send clicks back here, and only feed clicks are passed on to the
 * listener, together with the live list.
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

class SelectSoundFeedAdapter constructor(
    private val listener: FeedClickListener,
    private val parentLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedCellClickListener {
    /**
     * Mirrors list mutations into RecyclerView notifications, so callers change the list and never
     * notify themselves.
     */
    private val feedList = ObservableArrayList<Feed>().apply {
        addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Feed>>() {
            override fun onChanged(sender: ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<Feed>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    fun addItemList(feedList: List<Feed>) {
        // Appends after existing items, which triggers a single range insert at the old end.
        this.feedList.addAll(feedList)
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * This screen never shows a header banner, so callers always get null.
     */
    fun getHeaderAdView(): BannerAdView? = null

    override fun getItemViewType(position: Int): Int {
        return feedList[position].cellType.ordinal
    }

    /**
     * Replaces the contents; the clear and the add are reported as separate removal and insertion
     * ranges.
     */
    fun initialize(feedList: List<Feed>) {
        // Qualified with this because the parameter shadows the field of the same name.
        this.feedList.clear()
        this.feedList.addAll(feedList)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val feed = feedList[position]
        feed.cellType.convert().onBindViewHolder(viewHolder, feed)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Every row is built for SELECT_SOUND_FEED with this adapter as the cell click listener.
        return FeedCellType.forOrdinal(viewType).onCreateViewHolder(
            layoutInflater,
            viewGroup,
            FeedType.SELECT_SOUND_FEED,
            this,
            parentLifecycleOwner
        )
    }

    fun onFeedClick(position: Int, feedTapActions: FeedTapActions) {
        listener.onFeedClick(feedList, position, feedTapActions)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
        // No action for this adapter.
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        // No action for this adapter.
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        FeedCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
    }

    override fun onFeedClick(feed: Feed, feedTapActions: FeedTapActions) {
        // Resolves the position by equality in the current list and drops the click when the feed
        // is no longer present.
        val index = feedList.indexOf(feed)
        if (index == -1) return
        listener.onFeedClick(feedList, index, feedTapActions)
    }
}
