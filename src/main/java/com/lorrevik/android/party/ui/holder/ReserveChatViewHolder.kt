/*
 * Binds a reserve chat message. The message background opens the sender's details unless the
 * current user sent it, and the comment text is produced by ReserveChatMessageLabel. recycle
 * clears the bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.ReserveChatMessageLabel
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.ReserveChatItemBinding
import unnamed.ChatItemListener

class ReserveChatViewHolder(private val binding: ReserveChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message

        // The stored user id is looked up on every bind and compared with the sender id to choose
        // between non-clickable and a detail action.
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        if (myId == senderId) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        // The label receives Resources and the whole message.
        binding.commentTextView.text = ReserveChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
