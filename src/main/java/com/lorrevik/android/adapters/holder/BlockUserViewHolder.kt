/*
 * Binds a FeedUser into this row's view model, then runs executePendingBindings so the views
 * update now rather than on the next frame. recycle resets that view model, and both calls do
 * nothing when no view model is set.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.databinding.ItemBlockUserViewBinding
import com.lorrevik.android.model.FeedUser

class BlockUserViewHolder(
    private val binding: ItemBlockUserViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feedUser: FeedUser) {
        with(binding) {
            val resources = binding.root.context.resources
            viewmodel?.bind(resources, feedUser)
            executePendingBindings()
        }
    }

    fun recycle() {
        binding.viewmodel?.reset()
    }
}
