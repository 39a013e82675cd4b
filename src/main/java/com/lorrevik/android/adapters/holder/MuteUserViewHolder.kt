/*
 * Hands a FeedUser plus resources to this row's view model and applies the binding immediately.
 * recycle resets the view model, and both skip when none is set.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.databinding.ItemMuteUserViewBinding
import com.lorrevik.android.model.FeedUser

class MuteUserViewHolder(
    private val binding: ItemMuteUserViewBinding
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
