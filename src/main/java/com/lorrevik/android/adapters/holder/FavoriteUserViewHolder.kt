/*
 * Binds a FeedUser to the row's view model with the context's resources and flushes the binding at
 * once. recycle resets the view model, and a missing view model makes both calls no-ops.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.databinding.ItemFavoriteUserViewBinding
import com.lorrevik.android.model.FeedUser

class FavoriteUserViewHolder(
    private val binding: ItemFavoriteUserViewBinding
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
