/*
 * Backs a RecyclerView feed whose rows are Feed items of several cell types. Each holder is
 * created, bound and recycled through the cell type that the feed's cellType ordinal selects. Rows
 * live in an ObservableArrayList whose callback turns every list change into a RecyclerView
 * notification. Cell clicks come back through FeedCellClickListener and go on to the outer
 * FeedClickListener, with feed clicks carrying the whole list and an index. The adapter also keeps
 * nextAdvertisementPosition, which it exports together with a copy of the rows in several
 * restore-state objects and takes back through initializeForRestore; initialize resets it to 5.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.data.converter.convert
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.event.DeleteSoundEvent

import unnamed.BannerAdView
import unnamed.DescendantListViewModel
import unnamed.EventListUpdater
import unnamed.FeedClickListener
import unnamed.FeedCellClickListener
import unnamed.FeedState
import unnamed.OnBindViewHolderListener
import unnamed.PlayHistoryState
import io.reactivex.Observable
import unnamed.RestoreFeedState
import unnamed.RestoreViewModel
import unnamed.SavedState

class FeedAdapter(private val listener: FeedClickListener, private val parentLifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FeedCellClickListener {

    private val feedList = androidx.databinding.ObservableArrayList<Feed>().apply {
        addOnListChangedCallback(object : androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<Feed>>() {
            override fun onChanged(takes: androidx.databinding.ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(takes: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(takes: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(takes: androidx.databinding.ObservableList<Feed>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(items: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    /**
     * Called after every bind, with the same holder and position.
     */
    var onBindViewHolderListener: OnBindViewHolderListener? = null

    /**
     * The adapter's own binding never reads this value. It is only reset to 5, set on restore, and
     * handed out in the restore states.
     */
    private var nextAdvertisementPosition = 5

    /**
     * Builds a fresh ArrayList on each read, so a restore state does not hold the observable list
     * itself. The Feed objects inside are the same instances.
     */
    private val restoreList: List<Feed>
        get() {
            val list = arrayListOf<Feed>()
            list.addAll(feedList)
            return list
        }

    val applauseSoundListViewModelRestore: RestoreFeedState
        get() = RestoreFeedState(restoreList, nextAdvertisementPosition)

    val descendantListViewModelRestore: DescendantListViewModel
        get() = DescendantListViewModel(restoreList, nextAdvertisementPosition)

    val friendFeedViewModelRestore: FeedState
        get() = FeedState(restoreList, nextAdvertisementPosition)

    val headerAdView: BannerAdView?
        get() = listener.headerAdView

    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the cell type's ordinal. onCreateViewHolder and onViewRecycled turn it
        // back with FeedCellType.forOrdinal, so they rely on the ordinals matching.
        return feedList[position].cellType.ordinal
    }

    /**
     * Yields the postId of the last feed-type row in list order via blockingLast, or 0 when no row
     * is a feed. For example, feed rows with postIds 9 then 4 give 4.
     */
    val maxPostId: Long
        get() = Observable.fromIterable(feedList)
                .filter { feed -> feed.cellType.convert().isFeed }
                .map { feed -> feed.postId }.blockingLast(0L)

    /**
     * Same walk as maxPostId, but over productId: the last feed-type row's productId, or 0 when
     * there is none.
     */
    val maxProductId: Long
        get() = Observable.fromIterable(feedList)
                .filter { feed -> feed.cellType.convert().isFeed }
                .map { feed -> feed.productId }.blockingLast(0L)

    /**
     * This method will return the next offset index.
     * @return next offset index.
     */
    val nextOffsetIndex: Int
        get() = Observable.fromIterable(feedList).filter { feed -> feed.cellType.convert().isFeed }.toList().blockingGet().size

    val playHistoryViewModelRestore: PlayHistoryState
        get() = PlayHistoryState(restoreList, nextAdvertisementPosition)

    val searchPostsViewModelRestore: RestoreViewModel
        get() = RestoreViewModel(restoreList, nextAdvertisementPosition)

    val soundListViewModelRestore: SavedState
        get() = SavedState(restoreList, nextAdvertisementPosition)

    fun getTargetCampaignId(position: Int): Int? {
        return feedList[position].campaignData?.campaignId
    }

    fun getTargetDisplayPlanId(position: Int): String? {
        return feedList[position].displayPlanId
    }

    fun getTargetPostId(position: Int): Long {
        return feedList[position].postId
    }

    /**
     * Returns null when the set holds as many positions as there are rows, or more. For example,
     * with 10 rows, 3 positions give 3 ids and 10 positions give null. Otherwise each position
     * maps to its postId in the set's iteration order, and an out-of-range position throws.
     */
    fun getTargetPostIds(adapterPositions: Set<Int>): List<Long>? {
        if (adapterPositions.size >= feedList.size) {
            return null
        }

        return Observable.fromIterable(adapterPositions)
                .map { integer -> feedList[integer].postId }.toList().blockingGet()
    }

    /**
     * Resets the ad position to 5 so that a fresh load starts over. The clear and the addAll each
     * notify the RecyclerView separately.
     */
    fun initialize(feedList: List<Feed>) {
        this.feedList.clear()
        nextAdvertisementPosition = 5
        this.feedList.addAll(feedList)
    }

    fun addItemList(feedList: List<Feed>) {
        this.feedList.addAll(feedList)
    }

    fun initializeForRestore(
        feedList: List<Feed>,
        nextAdvertisementPosition: Int
    ) {
        // Takes the list and position captured by one of the restore getters, rebuilding the same
        // state.
        this.nextAdvertisementPosition = nextAdvertisementPosition
        this.feedList.clear()
        this.feedList.addAll(feedList)
    }

    fun clearList() {
        feedList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The adapter passes itself as the cell click listener, so cells report clicks back
        // through onFeedClick, onUserClick and onOfficialAdClick.
        return com.lorrevik.android.data.FeedCellType.forOrdinal(viewType)
                .onCreateViewHolder(layoutInflater, parent, FeedType.DEFAULT, this, parentLifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feed = feedList[position]
        // Binding is delegated to the feed's converted cell type. The optional listener then runs
        // for the same holder and position.
        feed.cellType.convert().onBindViewHolder(holder, feed)
        onBindViewHolderListener?.onBindViewHolder(holder, position)
    }

    override fun onFeedClick(feed: Feed, feedTapActions: FeedTapActions) {
        // indexOf returns the first element equal to the clicked feed. A feed no longer in the
        // list, for example one removed before the click arrived, gives -1 and the click is
        // dropped.
        val index = feedList.indexOf(feed)
        if (index == -1) {
            return
        }

        listener.onFeedClick(feedList, index, feedTapActions)
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        listener.onUserClick(position, feedTapActions)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
        listener.onOfficialAdClick(url, feedTapActions)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        // Routed by itemViewType, the same ordinal used at creation, so the cell type that built
        // the holder also handles its recycling.
        com.lorrevik.android.data.FeedCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
    }

    fun onFeedClick(position: Int, feedTapActions: FeedTapActions) {
        // Unlike the override above, this takes a position directly and does no range or
        // membership check.
        listener.onFeedClick(feedList, position, feedTapActions)
    }

    /**
     * @return true if no feed cell is left after removing the deleted sound, false otherwise
     */
    fun removeDeletedSoundIfIsNotEmpty(deleteSoundEvent: DeleteSoundEvent): Boolean {
        // Collects the rows that EventListUpdater returns for the deleted post's id. When there
        // are none, the list is left untouched and the method returns false.
        val feedsOfPost = EventListUpdater.getFeedsByPostId(feedList, deleteSoundEvent.postId)
        if (feedsOfPost.isEmpty()) {
            return false
        }
        feedList.removeAll(feedsOfPost)
        notifyDataSetChanged()

        // True when the list is now empty or its single remaining row is not a feed cell. For
        // example, one non-feed row plus two rows of the deleted post leaves one non-feed row and
        // gives true.
        return feedList.isEmpty() || (feedList.size == 1 && !feedList[0].cellType.convert().isFeed)
    }

    fun setItem(feed: Feed, position: Int) {
        // Replacing an element makes the observable list report a one-row range change, so only
        // that row is refreshed. The position must be in range.
        feedList[position] = feed
    }
}
