/*
 * Repost feed row: setData binds the feed with the reposted post's collabrationList, clearData
 * resets the view model, and the ellipsis check measures the right-justified user-name view.
 */
package com.lorrevik.android.adapters.holder

import android.widget.TextView

import com.lorrevik.android.databinding.ItemRepostFeedViewBinding
import com.lorrevik.android.model.Feed

class RepostFeedViewHolder(
    private val binding: ItemRepostFeedViewBinding
) : BaseFeedViewHolder(binding.root) {

    override fun setData(feed: Feed) {
        with(binding) {
            val resources = root.context.resources
            // Throws if feed.repostData.post is null, so every feed given here must carry a
            // reposted post.
            viewmodel?.bind(resources, feed, feed.repostData.post!!.collabrationList)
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
