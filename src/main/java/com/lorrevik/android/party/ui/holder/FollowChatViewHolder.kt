/*
 * Binds a follow chat message. The message background gets a user-detail tap action unless the
 * current user is the sender, and the comment text comes from FollowChatMessageLabel. recycle
 * clears the bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.FollowChatMessageLabel
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.FollowChatItemBinding
import unnamed.ChatItemListener

class FollowChatViewHolder(private val binding: FollowChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        // The sender is matched by the id read fresh from UserPreferences on this bind, so only
        // follows by other users open a detail view.
        if (myId == senderId) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        // The label is built from Resources and the whole message, not only from the user.
        binding.commentTextView.text = FollowChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
