/*
 * Maps each kind of user row in a RecyclerView list to its layout, view model and view holder. An
 * adapter is expected to use the same constant across onCreateViewHolder, onBindViewHolder and
 * onViewRecycled for one row, so the holder type built at creation matches the safe casts used
 * later. forOrdinal turns an integer view type back into a constant and falls back to UNKNOWN.
 * Adding or reordering constants changes these ordinals.
 */
package com.lorrevik.android.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.R
import com.lorrevik.android.adapters.holder.BlockUserViewHolder
import com.lorrevik.android.adapters.holder.FavoriteUserViewHolder
import com.lorrevik.android.adapters.holder.MuteUserViewHolder
import com.lorrevik.android.adapters.holder.UnknownFeedViewHolder
import com.lorrevik.android.databinding.ItemBlockUserViewBinding
import com.lorrevik.android.databinding.ItemFavoriteUserViewBinding
import com.lorrevik.android.databinding.ItemMuteUserViewBinding
import com.lorrevik.android.databinding.ItemUnknownFeedViewBinding
import com.lorrevik.android.model.FeedUser

import unnamed.BlockUserViewModel
import unnamed.FavoriteUserViewModel
import unnamed.FeedUserActionListener
import unnamed.MuteUserViewModel

enum class FeedUserCellType {

    MUTE {
        override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                listener: FeedUserActionListener
        ): RecyclerView.ViewHolder {
            // The binding is inflated through the generic type and then cast to the generated
            // class, so the cast throws ClassCastException if the layout does not yield that
            // binding. attachToParent is false because RecyclerView attaches the item view itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.item_mute_user_view, parent, false) as ItemMuteUserViewBinding
            // The view model holds the listener and is set once per holder, so later binds only
            // supply the FeedUser.
            binding.viewmodel = MuteUserViewModel(listener)
            return MuteUserViewHolder(binding)
        }

        // The safe cast makes this a silent no-op if a holder of another type is passed, rather
        // than a crash.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feedUser: FeedUser) {
            (holder as? MuteUserViewHolder)?.bind(feedUser)
        }

        // The holder's own recycle step runs only when the holder type matches this constant.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? MuteUserViewHolder)?.recycle()
        }
    },

    BLOCK {
        override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                listener: FeedUserActionListener
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.item_block_user_view, parent, false) as ItemBlockUserViewBinding
            binding.viewmodel = BlockUserViewModel(listener)
            return BlockUserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feedUser: FeedUser) {
            (holder as? BlockUserViewHolder)?.bind(feedUser)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BlockUserViewHolder)?.recycle()
        }
    },

    FAVORITE {
        override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                listener: FeedUserActionListener
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.item_favorite_user_view, parent, false) as ItemFavoriteUserViewBinding
            binding.viewmodel = FavoriteUserViewModel(listener)
            return FavoriteUserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feedUser: FeedUser) {
            (holder as? FavoriteUserViewHolder)?.bind(feedUser)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? FavoriteUserViewHolder)?.recycle()
        }
    },

    /**
     * Fallback row with no view model, so it has no listener wiring, and its bind and recycle
     * steps do nothing.
     */
    UNKNOWN {
        override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                listener: FeedUserActionListener
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.item_unknown_feed_view, parent, false) as ItemUnknownFeedViewBinding
            return UnknownFeedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, feedUser: FeedUser) {
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }
    };

    abstract fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            listener: FeedUserActionListener
    ): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, feedUser: FeedUser)

    abstract fun onViewRecycled(holder: RecyclerView.ViewHolder)

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): FeedUserCellType {
            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }

            return UNKNOWN
        }
    }
}
