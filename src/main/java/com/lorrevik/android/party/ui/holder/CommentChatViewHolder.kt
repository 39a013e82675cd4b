/*
 * Binds a comment chat message into its data-binding layout. Unless the current user wrote the
 * message, the sender's avatar opens that user's details through the listener. recycle clears the
 * bound message when the row is released.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.CommentChatItemBinding
import unnamed.ChatItemListener

class CommentChatViewHolder(private val binding: CommentChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        binding.message = message
        // The current user id is read from UserPreferences on every bind and compared with the
        // sender id, so only other users' avatars get the detail action.
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        if (myId == senderId) {
            binding.userImage.isClickable = false
        } else {
            binding.userImage.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }
    }

    fun recycle() {
        binding.message = null
    }
}
