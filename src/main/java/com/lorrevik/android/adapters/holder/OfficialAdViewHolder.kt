/*
 * Binds a Feed to this row's view model without resources and without any ellipsis check. recycle
 * resets the view model.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.databinding.ItemOfficialAdViewBinding
import com.lorrevik.android.model.Feed

class OfficialAdViewHolder(
    private val binding: ItemOfficialAdViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feed: Feed) {
        with(binding) {
            viewmodel?.bind(feed)
            executePendingBindings()
        }
    }

    fun recycle() {
        binding.viewmodel?.reset()
    }
}
