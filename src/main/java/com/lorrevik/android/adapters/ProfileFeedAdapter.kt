/*
 * Backs a profile screen's RecyclerView with one observable list of Feed items whose first entry,
 * after initialize, is a header row, followed by either a single empty-state row or the user's
 * feed items. Every add, remove or clear on that list is forwarded to RecyclerView by the attached
 * callback, so callers only mutate the list and never notify directly. View types for the header
 * and empty rows come from ViewType, while feed rows use their cell type's ordinal, and create,
 * bind and recycle all dispatch on that same value. Cells report clicks back to the adapter, which
 * forwards them with the live list to feedListener.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.FeedCellType
import com.lorrevik.android.data.ProfileFeedCellType
import com.lorrevik.android.data.converter.convert
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.FeedUser
import unnamed.FeedClickListener
import unnamed.FeedCellClickListener
import unnamed.FeedStreams
import unnamed.BannerAdView
import unnamed.ProfileData
import unnamed.ProfileViewModelRestore
import unnamed.UserPageListener

class ProfileFeedAdapter(
    private val headerListener: UserPageListener,
    private val feedListener: FeedClickListener,
    private val parentLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedCellClickListener {
    /**
     * Fixed view type ids for the two synthetic rows; feed rows use their cell type ordinal
     * instead, so dispatch relies on those ordinals differing from 100 and 110.
     */
    enum class ViewType constructor(val viewTypeOrdinal: Int) {
        HEADER(100),
        EMPTY(110),
        FEED(120)
    }

    /**
     * Stored only for callers through setHeaderHeight and getHeaderHeight; nothing else in the
     * adapter reads it.
     */
    private var headerHeight: Int = 0
    /**
     * Each list change is mapped to the matching RecyclerView notification, so inserts and
     * removals animate per range instead of redrawing everything.
     */
    private val adapterItemList = ObservableArrayList<Feed>().apply {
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

    fun addFeedList(postedFeed: ProfileData.ProfileFeedPage) {
        adapterItemList.addAll(postedFeed.feedList)
    }

    fun destroy() {
        adapterItemList.clear()
    }

    fun getCurrentFeedListSize(): Int {
        // Subtracts one for the header row that initialize puts first; an empty list yields -1.
        return adapterItemList.size - 1
    }

    fun getHeaderAdView(): BannerAdView? {
        return feedListener.headerAdView
    }

    fun getHeaderHeight(): Int {
        return headerHeight
    }

    override fun getItemCount(): Int {
        return adapterItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val feed = adapterItemList[position]
        // Header and empty rows are recognised by their class, not by cellType, so their cellType
        // value is not used here.
        return when (feed) {
            is AdapterItemHeader -> {
                ViewType.HEADER.viewTypeOrdinal
            }

            is AdapterItemEmpty -> {
                ViewType.EMPTY.viewTypeOrdinal
            }

            else -> {
                feed.cellType.ordinal
            }
        }
    }

    fun getNextLoadMoreCount(): Int {
        // Counts only items whose converted cell type reports isFeed, and blockingGet makes the
        // count available before returning.
        val filterList = FeedStreams.fromIterable<Feed>(adapterItemList)
            .filter { feed ->
                feed.cellType.convert().isFeed
            }
            .toList().blockingGet() as List<Feed>
        return filterList.size
    }

    fun getProfileViewModelRestore(): ProfileViewModelRestore {
        // Copies the whole list, header and empty rows included, so initializeForRestore can
        // rebuild the same row order without another call to initialize.
        val feedList: MutableList<Feed> = mutableListOf()
        feedList.addAll(adapterItemList)
        return ProfileViewModelRestore(feedList)
    }

    fun initialize(viewModel: ProfileData, isJoiningPremium: Boolean, isShowMyPageBanner: Boolean) {
        // The header is always added first, so the update methods below can cast index 0 to
        // AdapterItemHeader.
        adapterItemList.clear()
        adapterItemList.add(
            AdapterItemHeader(
                viewModel.user,
                viewModel.isMyProfile,
                isJoiningPremium,
                isShowMyPageBanner
            )
        )
        // A blocked user gets only the header, leaving a list of size 1 with no empty-state row
        // and no feed items.
        if (viewModel.user.isBlocked) {
            return
        }
        if (viewModel.isFeedEmpty) {
            adapterItemList.add(AdapterItemEmpty(viewModel.isMyProfile))
        } else {
            adapterItemList.addAll(viewModel.feedPage.feedList)
        }
    }

    /**
     * Assumes the restored list came from getProfileViewModelRestore, which keeps the header at
     * index 0.
     */
    fun initializeForRestore(viewModelRestore: ProfileViewModelRestore) {
        adapterItemList.clear()
        adapterItemList.addAll(viewModelRestore.feedList)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val feed = adapterItemList[position]
        when (feed) {
            is AdapterItemHeader -> {
                ProfileFeedCellType.HEADER.onBindViewHolder(viewHolder, feed)
            }

            is AdapterItemEmpty -> {
                ProfileFeedCellType.EMPTY.onBindViewHolder(viewHolder, feed)
            }

            else -> {
                feed.cellType.convert().onBindViewHolder(viewHolder, feed)
            }
        }
    }

    /**
     * Header and empty rows get headerListener, while feed rows are built for PROFILE_FEED with
     * this adapter as their click listener and the parent lifecycle owner.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            ViewType.HEADER.viewTypeOrdinal -> {
                ProfileFeedCellType.HEADER.onCreateViewHolder(
                    layoutInflater,
                    viewGroup,
                    this,
                    headerListener
                )
            }

            ViewType.EMPTY.viewTypeOrdinal -> {
                ProfileFeedCellType.EMPTY.onCreateViewHolder(
                    layoutInflater,
                    viewGroup,
                    this,
                    headerListener
                )
            }

            else -> {
                // Any view type other than 100 or 110 is treated as a FeedCellType ordinal,
                // matching the else branch of getItemViewType.
                FeedCellType.forOrdinal(viewType).onCreateViewHolder(
                    layoutInflater,
                    viewGroup,
                    FeedType.PROFILE_FEED,
                    this,
                    parentLifecycleOwner
                )
            }
        }
    }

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
        // Recycling dispatches on the stored view type, so each holder is released by the same
        // cell type that created it.
        if (viewHolder.itemViewType == ViewType.HEADER.viewTypeOrdinal) {
            ProfileFeedCellType.HEADER.onViewRecycled(viewHolder)
        } else if (viewHolder.itemViewType == ViewType.EMPTY.viewTypeOrdinal) {
            ProfileFeedCellType.EMPTY.onViewRecycled(viewHolder)
        } else {
            FeedCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
        }
    }

    fun setHeaderHeight(height: Int) {
        this.headerHeight = height
    }

    fun updateUserBlockStatus(isBlocking: Boolean) {
        if (adapterItemList.size == 0) return
        // The user is changed in place, which the observable list cannot see, so
        // notifyDataSetChanged is needed for the header to redraw.
        val header = adapterItemList[0] as AdapterItemHeader
        header.getUser().isBlocking = isBlocking
        notifyDataSetChanged()
    }

    fun updateUserFavoriteStatus(isFavorite: Boolean) {
        if (adapterItemList.size == 0) return
        val header = adapterItemList[0] as AdapterItemHeader
        header.getUser().isFavorite = isFavorite
        notifyDataSetChanged()
    }

    fun updateUserFollowStatus(isFollowing: Boolean, followerCount: Int) {
        if (adapterItemList.size == 0) return
        val header = adapterItemList[0] as AdapterItemHeader
        header.getUser().isFollowing = isFollowing
        // The count is stored as text, for example 1200 becomes "1200".
        header.getUser().followerCount = followerCount.toString()
        notifyDataSetChanged()
    }

    fun updateUserMuteStatus(isMute: Boolean) {
        if (adapterItemList.size == 0) return
        val header = adapterItemList[0] as AdapterItemHeader
        header.getUser().isMute = isMute
        notifyDataSetChanged()
    }

    override fun onFeedClick(feed: Feed, feedTapActions: FeedTapActions) {
        // Looks the feed up by equality in the current list; a feed that is no longer present
        // returns -1 and the click is dropped.
        val index = adapterItemList.indexOf(feed)
        if (index == -1) return
        feedListener.onFeedClick(adapterItemList, index, feedTapActions)
    }

    /**
     * Synthetic header row holding the profile user and display flags; the update methods mutate
     * its user directly.
     */
    class AdapterItemHeader(
        private val user: FeedUser,
        val isMyPage: Boolean,
        val isJoiningPremium: Boolean,
        val shouldShowMyPageBanner: Boolean
    ) : Feed() {

        fun getUser(): FeedUser {
            return user
        }
    }

    /**
     * Synthetic row shown in place of feed items when the profile has no feed.
     */
    class AdapterItemEmpty(val isMyPage: Boolean) : Feed()
}
