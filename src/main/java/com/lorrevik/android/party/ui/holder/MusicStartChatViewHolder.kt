/*
 * Binds a music-start chat message into its layout. The message background offers the sender's
 * details only when another user sent it, and no extra text is computed here. recycle clears the
 * bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.MusicStartChatItemBinding
import unnamed.ChatItemListener

class MusicStartChatViewHolder(private val binding: MusicStartChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        binding.message = message

        // The id is read per bind, so the click decision always reflects the stored user id at
        // bind time.
        val myId = UserPreferences.getInstance(itemView.context).userId
        val senderId = message.data.user.id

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
