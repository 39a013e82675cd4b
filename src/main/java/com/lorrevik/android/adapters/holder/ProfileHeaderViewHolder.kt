/*
 * Fills a profile header from an AdapterItemHeader in three steps: the header view model, then an
 * optional pinned post, then an optional pinned playlist. Pending bindings are flushed only after
 * all three steps. recycle clears the profile image, the pinned post and the playlist thumbnails.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.adapters.ProfileFeedAdapter
import com.lorrevik.android.databinding.ItemProfileHeaderBinding
import com.lorrevik.android.model.FeedUser

class ProfileHeaderViewHolder(
    private val binding: ItemProfileHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feed: ProfileFeedAdapter.AdapterItemHeader) {
        val user = feed.getUser()
        with(binding) {
            // Each step works on the same binding, and one executePendingBindings call afterwards
            // applies all of them together.
            bindHeader(this, feed)
            bindPinnedPostIfNeeded(this, user)
            bindPinnedPlaylistIfNeeded(this, user)
            executePendingBindings()
        }
    }

    fun recycle() {
        with(binding) {
            viewmodel?.clearProfileImage()
            // pinnedPost and pinnedPlaylist may be null here, and the safe calls skip them.
            pinnedPost?.reset()
            pinnedPlaylist?.clearThumbnails()
        }
    }

    private fun bindHeader(binding: ItemProfileHeaderBinding, holder: ProfileFeedAdapter.AdapterItemHeader) {
        val resources = binding.root.resources
        val listener = binding.viewmodel?.listener

        // The header is left unbound when no listener is set, because the header picture height is
        // read from it.
        if (listener != null) {
            val headerPictureHeight = listener.getHeaderPictureHeight()
            binding.viewmodel?.bind(
                    resources,
                    holder.getUser(),
                    headerPictureHeight,
                    holder.isMyPage,
                    holder.isJoiningPremium,
                    holder.shouldShowMyPageBanner
            )
        }
    }

    private fun bindPinnedPostIfNeeded(binding: ItemProfileHeaderBinding, user: FeedUser) {
        val resources = binding.root.context.resources
        val feed = user.pinnedPost
        // Only the presence of pinnedPost is checked, and bindPinnedPost receives the whole user
        // rather than the post.
        if (feed != null) {
            binding.pinnedPost?.bindPinnedPost(resources, user)
        }
    }

    private fun bindPinnedPlaylistIfNeeded(binding: ItemProfileHeaderBinding, user: FeedUser) {
        val resources = binding.root.context.resources
        val playlist = user.pinnedPlaylist
        // A null playlist leaves pinnedPlaylist untouched.
        if (playlist != null) {
            binding.pinnedPlaylist?.bind(resources, playlist)
        }
    }
}
