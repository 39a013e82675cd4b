/*
 * Binds a live-start chat message into its layout. When the sender is another user, the message
 * background opens that user's details. There is no separate text label here, because the layout
 * shows what it needs from the bound message. recycle clears it.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.LiveStartChatItemBinding
import unnamed.ChatItemListener

class LiveStartChatViewHolder(private val binding: LiveStartChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        binding.message = message

        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

        // Ids are compared per bind; a matching id means the current user started the live, so the
        // row is made non-clickable.
        if (myId == senderId) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }
    }

    fun recycle() {
        binding.message = null
    }
}
