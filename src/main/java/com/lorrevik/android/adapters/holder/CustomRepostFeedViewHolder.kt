/*
 * Feed row that binds a repost's collaboration data through its view model and reuses the base
 * class's ellipsis check on a user-name text view. clearData resets the view model.
 */
package com.lorrevik.android.adapters.holder

import android.widget.TextView

import com.lorrevik.android.databinding.ItemCustomRepostFeedViewBinding
import com.lorrevik.android.model.Feed

class CustomRepostFeedViewHolder(
        private val binding: ItemCustomRepostFeedViewBinding
) : BaseFeedViewHolder(binding.root) {

    override fun setData(feed: Feed) {
        with(binding) {
            val resources = root.context.resources
            // feed.repostData.post must be non-null, because !! throws otherwise. The inner post's
            // collabrationList is passed, not the feed's own.
            viewmodel?.bind(resources, feed, feed.repostData.post!!.collabrationList)
            executePendingBindings()
        }
    }

    override fun clearData() {
        binding.viewmodel?.reset()
    }

    override fun getEllipsizedCheckTextView(): TextView {
        // The ellipsis check measures this view.
        return binding.baseFeedView.baseImageCollabFeedView.textUserNameRightJustified
    }
}
