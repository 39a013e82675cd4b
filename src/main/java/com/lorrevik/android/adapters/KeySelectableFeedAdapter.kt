/*
 * Shows search results in a RecyclerView, normally with a key-select header as the first row, all
 * backed by one ObservableArrayList of Feed. Changes to that list reach RecyclerView through the
 * list's change callback; the one exception is the removal path, which refreshes the view itself.
 * The view type number chosen in getItemViewType also decides which cell type creates, binds and
 * recycles each holder. Cell taps come back through FeedCellClickListener and go on to
 * feedListener with the live list.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.FeedCellType
import com.lorrevik.android.data.SearchKeyCellType
import com.lorrevik.android.data.converter.convert
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.event.DeleteSoundEvent
import unnamed.EventListUpdater
import unnamed.FeedClickListener
import unnamed.FeedCellClickListener
import unnamed.FeedStreams
import unnamed.SoundSearchResultPage
import unnamed.BannerAdView
import unnamed.HeaderListener
import unnamed.SearchCondition
import unnamed.SearchPostsViewModelRestore

/**
 * [RecyclerView] adapter, which has header as [HeaderItem].
 */
class KeySelectableFeedAdapter(
        private val headerListener: HeaderListener,
        private val feedListener: FeedClickListener,
        private val parentLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedCellClickListener {

    /**
     * Builds a new ArrayList from the current rows, header included, so a restore object made from
     * it is not changed by later adds or removes here; the Feed objects themselves are shared.
     */
    private val restoreList: List<Feed>
        get() {
            val feeds: MutableList<Feed> = ArrayList()
            feeds.addAll(adapterItemList)
            return feeds
        }

    /**
     * Each list change becomes the matching RecyclerView notification, so for example addAll of 20
     * feeds after the header fires notifyItemRangeInserted(1, 20) rather than a full rebind.
     */
    private val adapterItemList = ObservableArrayList<Feed>().apply {
        addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Feed>>() {
            override fun onChanged(items: ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(items: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(items: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(items: ObservableList<Feed>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(items: ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    /**
     * Leaves exactly one row, the header; clear() and add() each fire their own remove and insert
     * notifications.
     */
    fun addHeaderItem() {
        adapterItemList.apply {
            clear()
            add(HeaderItem())
        }
    }

    /**
     * Appends after the existing rows without clearing, so a later page follows the header and
     * earlier pages; duplicates are not checked.
     */
    fun addItemList(viewModel: SoundSearchResultPage) {
        adapterItemList.addAll(viewModel.feeds)
    }

    fun clearItem() {
        adapterItemList.clear()
    }

    fun getHeaderAdView(): BannerAdView? {
        return feedListener.headerAdView
    }

    override fun getItemCount(): Int {
        return adapterItemList.size
    }

    /**
     * A HeaderItem row reports the fixed value 10 from ViewType.HEADER; every other row reports
     * its cellType ordinal, which FeedCellType.forOrdinal turns back into a cell type when holders
     * are created and recycled.
     */
    override fun getItemViewType(position: Int): Int {
        val feed = adapterItemList[position]

        return when (feed) {
            is HeaderItem -> ViewType.HEADER.viewTypeOrdinal
            else -> feed.cellType.ordinal
        }
    }

    /**
     * Counts only rows whose converted cell type reports isFeed, which can differ from
     * getItemCount; blockingGet holds the calling thread until the count is ready.
     */
    fun getNextLoadMoreCount(): Int {
        return FeedStreams.from(adapterItemList)
                .filter { it.cellType.convert().isFeed }
                .toList().blockingGet().size
    }

    fun getSearchPostsPopularSoundViewModelRestore(): SearchCondition {
        return SearchCondition(restoreList)
    }

    fun getSearchPostsViewModelRestore(): SearchPostsViewModelRestore {
        return SearchPostsViewModelRestore(restoreList)
    }

    /**
     * The header goes at position 0 and the page's feeds follow, so every feed position is offset
     * by one.
     */
    fun initialize(viewModel: SoundSearchResultPage) {
        adapterItemList.apply {
            clear()
            add(HeaderItem())
            addAll(viewModel.feeds)
        }
    }

    /**
     * Unlike initialize, this adds no header, so any header must already be in
     * viewModelRestore.feeds.
     */
    fun initializeForRestore(viewModelRestore: SearchPostsViewModelRestore) {
        adapterItemList.apply {
            clear()
            addAll(viewModelRestore.feeds)
        }
    }

    fun initializeForRestore(viewModelRestore: SearchCondition) {
        adapterItemList.apply {
            clear()
            addAll(viewModelRestore.feeds)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header rows are bound with headerListener; other rows give the Feed to the converted
        // cell type, which has to fit the holder made for the same type number.
        when (val feed = adapterItemList[position]) {
            is HeaderItem -> SearchKeyCellType.HEADER_KEY_SELECT.initialize(viewHolder, headerListener)
            else -> feed.cellType.convert().onBindViewHolder(viewHolder, feed)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when {
            viewType == ViewType.HEADER.viewTypeOrdinal -> {
                SearchKeyCellType.HEADER_KEY_SELECT.getViewHolder(inflater, viewGroup)
            }
            else -> {
                val type = FeedCellType.forOrdinal(viewType)
                type.onCreateViewHolder(inflater, viewGroup, FeedType.DEFAULT, this, parentLifecycleOwner)
            }
        }
    }

    /**
     * Passes the adapter's live list rather than a copy, with a position that counts the header
     * row.
     */
    fun onFeedClick(position: Int, feedTapActions: FeedTapActions) {
        feedListener.onFeedClick(adapterItemList, position, feedTapActions)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
        feedListener.onOfficialAdClick(url, feedTapActions)
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        feedListener.onUserClick(position, feedTapActions)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        // Uses the holder's stored view type, so the same header-or-feed split as
        // onCreateViewHolder decides which cell type recycles it.
        if (viewHolder.itemViewType == ViewType.HEADER.viewTypeOrdinal) {
            SearchKeyCellType.HEADER_KEY_SELECT.recycle(viewHolder)
        } else {
            FeedCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
        }
    }

    /**
     * Remove item from adapter by DeleteEvent.
     *
     * @return true if only the header item is left in the adapter
     */
    fun removeDeletedSoundIfIsNotEmpty(deleteSoundEvent: DeleteSoundEvent): Boolean {
        val removeItems = EventListUpdater.getFeedsByPostId(adapterItemList, deleteSoundEvent.postId)
        // No matching post id means the list is unchanged, so false is returned even when only the
        // header is present.
        if (removeItems.isEmpty()) {
            return false
        }
        // ObservableArrayList does not report removeAll through its change callback, so the full
        // refresh on the next line is what updates the view.
        adapterItemList.removeAll(removeItems)
        notifyDataSetChanged()

        // Empty when only the header item remains (size == 1).
        return adapterItemList.size == 1
    }

    override fun onFeedClick(feed: Feed, feedTapActions: FeedTapActions) {
        // indexOf matches by equals, so a Feed removed or replaced after its cell was bound gives
        // -1 and the tap is dropped.
        val position = adapterItemList.indexOf(feed)
        if (position == -1) {
            return
        }
        feedListener.onFeedClick(adapterItemList, position, feedTapActions)
    }

    enum class ViewType(val viewTypeOrdinal: Int) {
        HEADER(10), FEED(11)
    }

    /**
     * Marker row with no data of its own; the code tells it apart from feeds by its type alone.
     */
    class HeaderItem : Feed()
}
