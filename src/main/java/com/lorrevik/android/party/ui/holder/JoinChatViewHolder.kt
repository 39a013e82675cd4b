/*
 * Binds a join chat message. The message background opens the joining user's details when that
 * user is someone else, and the comment text comes from JoinChatMessageLabel. recycle clears the
 * bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.JoinChatMessageLabel
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.JoinChatItemBinding
import unnamed.ChatItemListener

class JoinChatViewHolder(private val binding: JoinChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message

        // The id is read through itemView.context on each bind, so a change to the stored user id
        // takes effect on the next bind.
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        if (myId == senderId) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        // The text is set after the click setup and is based only on Resources and the message.
        binding.commentTextView.text = JoinChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
