/*
 * Feed row for a layout whose check text view sits directly in baseMyFeedImageCollabView. Binding,
 * clearing and the ellipsis check otherwise follow the same path as the other feed rows.
 */
package com.lorrevik.android.adapters.holder

import android.widget.TextView

import com.lorrevik.android.databinding.ItemMyFeedViewBinding
import com.lorrevik.android.model.Feed

class MyFeedViewHolder(
        private val binding: ItemMyFeedViewBinding
) : BaseFeedViewHolder(binding.root) {

    override fun setData(feed: Feed) {
        with(binding) {
            val resources = root.context.resources
            viewmodel?.bind(resources, feed, feed.collabrationList)
            executePendingBindings()
        }
    }

    override fun clearData() {
        binding.viewmodel?.reset()
    }

    override fun getEllipsizedCheckTextView(): TextView {
        // Not nested under baseFeedView, unlike the other feed holders.
        return binding.baseMyFeedImageCollabView.textUserNameRightJustified
    }
}
