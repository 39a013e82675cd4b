/*
 * Describes how each profile feed row kind creates, binds and recycles its view holder, so an
 * adapter can dispatch on a view type number. A caller turns that number into a constant with
 * forOrdinal and then calls that constant's onCreateViewHolder, onBindViewHolder and
 * onViewRecycled. HEADER also reports its bottom layout's measured height back to the given
 * ProfileFeedAdapter once, after the first layout.
 */
package com.lorrevik.android.data

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.adapters.ProfileFeedAdapter
import com.lorrevik.android.adapters.ProfileFeedAdapter.AdapterItemEmpty
import com.lorrevik.android.adapters.ProfileFeedAdapter.AdapterItemHeader
import com.lorrevik.android.adapters.holder.ProfileEmptyViewHolder
import com.lorrevik.android.adapters.holder.ProfileHeaderViewHolder
import com.lorrevik.android.databinding.ItemProfileEmptyBinding
import com.lorrevik.android.databinding.ItemProfileHeaderBinding
import com.lorrevik.android.model.Feed
import unnamed.PinnedPostViewModel
import unnamed.PlaylistItemViewModel
import unnamed.ProfileViewModel
import unnamed.UserPageListener

enum class ProfileFeedCellType {
  HEADER {
    override fun onCreateViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup,
      adapter: ProfileFeedAdapter,
      listener: UserPageListener
    ): RecyclerView.ViewHolder {
      // The view is inflated without attaching it to parent, because RecyclerView attaches holder
      // views itself. All three view models share the same listener.
      val binding: ItemProfileHeaderBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_header, parent, false)
      binding.viewmodel = ProfileViewModel(listener)
      binding.pinnedPost = PinnedPostViewModel(listener)
      binding.pinnedPlaylist = PlaylistItemViewModel(listener)
      binding.layoutBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
          ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // The listener removes itself first, so the height is reported after the first global
          // layout only and not on every later layout pass.
          binding.layoutBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
          // Pass the measured height of the bottom layout to the adapter
          adapter.setHeaderHeight(binding.layoutBottom.height)
        }
      })
      return ProfileHeaderViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
      (holder as? ProfileHeaderViewHolder)?.let {
        it.recycle()
      }
    }

    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      adapterItem: Feed
    ) {
      // If either the item or the holder is not the expected type, the holder stays unbound and
      // nothing is thrown.
      val data = adapterItem as? AdapterItemHeader ?: return
      (holder as? ProfileHeaderViewHolder)?.let {
        it.bind(data)
      }
    }
  },
  EMPTY {
    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      adapterItem: Feed
    ) {
      val data = adapterItem as? AdapterItemEmpty ?: return
      (holder as? ProfileEmptyViewHolder)?.let {
        it.bind(data)
      }
    }

    override fun onCreateViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup,
      adapter: ProfileFeedAdapter,
      listener: UserPageListener
    ): RecyclerView.ViewHolder {
      val binding: ItemProfileEmptyBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_empty, parent, false)
      return ProfileEmptyViewHolder(binding)
    }

    // The empty cell has nothing to release, so recycling does nothing.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }
  };

  abstract fun onCreateViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    adapter: ProfileFeedAdapter,
    listener: UserPageListener
  ): RecyclerView.ViewHolder

  abstract fun onViewRecycled(holder: RecyclerView.ViewHolder)

  abstract fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    adapterItem: Feed
  )

  companion object {
    @JvmStatic
    fun forOrdinal(ordinal: Int): ProfileFeedCellType {
      // This linear scan gives the same result as values()[ordinal]. An ordinal outside 0..1, such
      // as 2, reaches error and throws IllegalStateException.
      values().forEach { feedCellType ->
        if (feedCellType.ordinal == ordinal) {
          return feedCellType
        }
      }
      error("no enum found for the ordinal")
    }
  }
}
