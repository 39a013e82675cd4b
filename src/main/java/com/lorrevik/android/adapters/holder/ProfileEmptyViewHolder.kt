/*
 * Shows an empty-state view whose type depends on whether the profile is the user's own page.
 * There is no recycle step.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.adapters.ProfileFeedAdapter
import com.lorrevik.android.common.custom.EmptyView
import com.lorrevik.android.databinding.ItemProfileEmptyBinding

class ProfileEmptyViewHolder(
        private val binding: ItemProfileEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feed: ProfileFeedAdapter.AdapterItemEmpty) {
        with(binding) {
            // isMyPage true selects the own-profile variant, and false selects the variant for
            // another user's profile.
            if (feed.isMyPage) {
                emptyView.setViewType(EmptyView.EmptyViewType.MY_PROFILE_NO_SOUND)
            } else {
                emptyView.setViewType(EmptyView.EmptyViewType.USER_PROFILE_NO_SOUND)
            }
            executePendingBindings()
        }
    }
}
