/*
 * Maps each kind of feed list cell to the layout, view holder and view model that display it, so a
 * RecyclerView adapter can delegate its create, bind and recycle steps to one constant.
 * onCreateViewHolder inflates a data-binding layout and attaches a fresh view model built from the
 * listener (and, for most constants, the FeedType). onBindViewHolder later pushes a Feed into that
 * holder, and onViewRecycled lets it release per-item state. forOrdinal turns a stored integer
 * back into a constant, falling back to UNKNOWN when nothing matches.
 */
package com.lorrevik.android.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.R
import com.lorrevik.android.adapters.holder.CustomRepostFeedViewHolder
import com.lorrevik.android.adapters.holder.FeedViewHolder
import com.lorrevik.android.adapters.holder.MyFeedViewHolder
import com.lorrevik.android.adapters.holder.OfficialAdViewHolder
import com.lorrevik.android.adapters.holder.RepostFeedViewHolder
import com.lorrevik.android.adapters.holder.SupportAdFeedViewHolder
import com.lorrevik.android.adapters.holder.UnknownFeedViewHolder
import com.lorrevik.android.databinding.ItemCustomRepostFeedViewBinding
import com.lorrevik.android.databinding.ItemFeedViewBinding
import com.lorrevik.android.databinding.ItemMyFeedViewBinding
import com.lorrevik.android.databinding.ItemOfficialAdViewBinding
import com.lorrevik.android.databinding.ItemRepostFeedViewBinding
import com.lorrevik.android.databinding.ItemSupportAdFeedViewBinding
import com.lorrevik.android.databinding.ItemUnknownFeedViewBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedType

import unnamed.CampaignItemViewModel
import unnamed.CustomRepostFeedViewModel
import unnamed.FeedCellClickListener
import unnamed.FeedViewModel
import unnamed.MyFeedViewModel
import unnamed.RepostFeedViewModel
import unnamed.SupportAdViewModel

/**
 * Each constant carries two flags read outside this enum; for example COLLAB_WAITING_SOUND_FEED is
 * (false, true), while OFFICIAL_AD and UNKNOWN are both (false, false).
 */
enum class FeedCellType(val isFeed: Boolean, val isPlayFeed: Boolean) {

    FEED(true, true) {

        // Inflates with attachToParent false because RecyclerView adds the item view to the parent
        // itself, and attaching here as well would add it twice.
        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                FeedViewHolder(DataBindingUtil.inflate<ItemFeedViewBinding>(layoutInflater, R.layout.item_feed_view, parent, false).apply {
                    // The view model is created once per holder, not per bind, so the same
                    // instance stays with the holder while it is rebound to different feeds.
                    viewmodel = FeedViewModel(feedType, listener)
                })

        // The safe cast means a holder of any other class is skipped silently instead of throwing
        // ClassCastException, so a mismatched view type shows stale content rather than crashing.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? FeedViewHolder)?.bind(feed)
        }

        // Called when RecyclerView recycles the holder, after any number of binds and before the
        // holder is reused for another position.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? FeedViewHolder)?.recycle()
        }
    },

    /**
     * Same pattern as FEED, but with its own layout, holder and view model classes.
     */
    MY_FEED(true, true) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                MyFeedViewHolder(DataBindingUtil.inflate<ItemMyFeedViewBinding>(layoutInflater, R.layout.item_my_feed_view, parent, false).apply {
                    viewmodel = MyFeedViewModel(feedType, listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? MyFeedViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? MyFeedViewHolder)?.recycle()
        }
    },

    /**
     * Uses exactly the same layout, holder and view model as FEED; the only difference is isFeed
     * being false, so callers can tell these cells apart while they render identically.
     */
    COLLAB_WAITING_SOUND_FEED(false, true) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                FeedViewHolder(DataBindingUtil.inflate<ItemFeedViewBinding>(layoutInflater, R.layout.item_feed_view, parent, false).apply {
                    viewmodel = FeedViewModel(feedType, listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? FeedViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? FeedViewHolder)?.recycle()
        }
    },

    /**
     * Same create, bind and recycle pattern as FEED, but with the repost layout, holder and view
     * model.
     */
    REPOST_FEED(true, true) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                RepostFeedViewHolder(DataBindingUtil.inflate<ItemRepostFeedViewBinding>(layoutInflater, R.layout.item_repost_feed_view, parent, false).apply {
                    viewmodel = RepostFeedViewModel(feedType, listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? RepostFeedViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? RepostFeedViewHolder)?.recycle()
        }
    },

    /**
     * Same create, bind and recycle pattern as FEED, but with the custom-repost layout, holder and
     * view model.
     */
    CUSTOM_REPOST_FEED(true, true) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                CustomRepostFeedViewHolder(DataBindingUtil.inflate<ItemCustomRepostFeedViewBinding>(layoutInflater, R.layout.item_custom_repost_feed_view, parent, false).apply {
                    viewmodel = CustomRepostFeedViewModel(feedType, listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? CustomRepostFeedViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? CustomRepostFeedViewHolder)?.recycle()
        }
    },

    OFFICIAL_AD(false, false) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                OfficialAdViewHolder(DataBindingUtil.inflate<ItemOfficialAdViewBinding>(layoutInflater, R.layout.item_official_ad_view, parent, false).apply {
                    // This view model is built from the listener alone, so the feedType argument
                    // has no effect on this cell.
                    viewmodel = CampaignItemViewModel(listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? OfficialAdViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? OfficialAdViewHolder)?.recycle()
        }
    },

    SUPPORT_AD(false, true) {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                SupportAdFeedViewHolder(DataBindingUtil.inflate<ItemSupportAdFeedViewBinding>(layoutInflater, R.layout.item_support_ad_feed_view, parent, false).apply {
                    // Like OFFICIAL_AD, only the listener reaches the view model, yet its flags
                    // differ, (false, true) against (false, false).
                    viewmodel = SupportAdViewModel(listener)
                })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) {
            (holder as? SupportAdFeedViewHolder)?.bind(feed)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? SupportAdFeedViewHolder)?.recycle()
        }
    },

    /**
     * Fallback constant returned by forOrdinal for unmatched values, so unexpected view types
     * still get a holder.
     */
    UNKNOWN(false, false) {

        // No view model is assigned to this binding, so the layout shows only its static content.
        override fun onCreateViewHolder(layoutInflater: LayoutInflater,
                                        parent: ViewGroup,
                                        feedType: FeedType,
                                        listener: FeedCellClickListener,
                                        parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder =
                UnknownFeedViewHolder(DataBindingUtil.inflate<ItemUnknownFeedViewBinding>(layoutInflater, R.layout.item_unknown_feed_view, parent, false))

        // Binding and recycling do nothing, so every Feed routed here looks the same.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed) = Unit

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit
    };

    /**
     * Must return a new holder whose class matches what this constant's onBindViewHolder casts to,
     * or later binds are silently skipped.
     */
    abstract fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup,
                                    feedType: FeedType, listener: FeedCellClickListener,
                                    parentLifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder

    /**
     * Expects a holder produced by the same constant's onCreateViewHolder.
     */
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, feed: Feed)

    /**
     * Must undo whatever onBindViewHolder set up on the holder for the previous item.
     */
    abstract fun onViewRecycled(holder: RecyclerView.ViewHolder)

    companion object {

        // JvmStatic exposes this as a static method so Java callers can write
        // FeedCellType.forOrdinal without going through Companion.
        @JvmStatic
        fun forOrdinal(ordinal: Int): FeedCellType {
            // Scans the constants in declaration order, so the mapping depends on that order: FEED
            // is 0, MY_FEED 1, COLLAB_WAITING_SOUND_FEED 2, REPOST_FEED 3, CUSTOM_REPOST_FEED 4,
            // OFFICIAL_AD 5, SUPPORT_AD 6 and UNKNOWN 7. Inserting or reordering constants changes
            // which cell a stored number selects.
            FeedCellType.values().forEach {
                if (it.ordinal == ordinal) {
                    // Returns on the first match; ordinals are unique, so at most one constant can
                    // match.
                    return it
                }
            }

            // Reached for any value outside 0 to 7, such as -1 or 8, so out-of-range input never
            // throws; forOrdinal(7) also yields UNKNOWN, by a direct match.
            return FeedCellType.UNKNOWN
        }
    }
}
