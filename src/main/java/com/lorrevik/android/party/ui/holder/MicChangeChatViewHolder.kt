/*
 * Binds a mic-change chat message. The message background opens the sender's details unless the
 * current user is the sender, and the comment text comes from MicChangeChatMessageLabel. recycle
 * clears the bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.MicChangeChatMessageLabel
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.MicChangeChatItemBinding
import unnamed.ChatItemListener

class MicChangeChatViewHolder(private val binding: MicChangeChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message

        // The current user id comes from UserPreferences on every bind and is compared with
        // message.data.user.id to decide whether the row is clickable.
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        if (myId == senderId) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        // The label text is set explicitly, in addition to the bound message, from the Resources
        // and the message.
        binding.commentTextView.text = MicChangeChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
