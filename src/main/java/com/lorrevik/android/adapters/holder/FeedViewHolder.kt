/*
 * Plain feed row: setData hands the feed and its collabrationList to the view model and flushes
 * the binding. clearData resets it, and the ellipsis check measures the right-justified user-name
 * view.
 */
package com.lorrevik.android.adapters.holder

import android.widget.TextView

import com.lorrevik.android.databinding.ItemFeedViewBinding
import com.lorrevik.android.model.Feed

class FeedViewHolder(
    private val binding: ItemFeedViewBinding
) : BaseFeedViewHolder(binding.root) {

    override fun setData(feed: Feed) {
        with(binding) {
            val resources = binding.root.context.resources
            // Passes the feed's own collabrationList, unlike the repost holders.
            viewmodel?.bind(resources, feed, feed.collabrationList)
            executePendingBindings()
        }
    }

    override fun clearData() {
        binding.viewmodel?.reset()
    }

    override fun getEllipsizedCheckTextView(): TextView {
        return binding.baseFeedView.baseImageCollabFeedView.textUserNameRightJustified
    }
}
