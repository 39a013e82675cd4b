/*
 * Binds a feed item's collaboration list into the support-ad row through the binding's view model,
 * and resets that view model when the row is cleared.
 */
package com.lorrevik.android.adapters.holder

import android.widget.TextView
import com.lorrevik.android.databinding.ItemSupportAdFeedViewBinding
import com.lorrevik.android.model.Feed

class SupportAdFeedViewHolder(private val binding: ItemSupportAdFeedViewBinding) : BaseFeedViewHolder(binding.root) {

    override fun clearData() {
        binding.viewmodel?.reset()
    }

    override fun getEllipsizedCheckTextView(): TextView {
        return binding.baseFeedHasDataView.baseFeedView.baseImageCollabFeedView.textUserNameRightJustified
    }

    override fun setData(feed: Feed) {
        binding.viewmodel?.displayFlag?.set(false)
        // A feed without a collaboration list leaves the display flag false and skips binding.
        feed.collabrationList ?: return
        val res = binding.root.context.resources
        binding.viewmodel?.bind(res, feed, feed.collabrationList)
        // Applies bindings now so the row shows the new data at once.
        binding.executePendingBindings()
    }
}
