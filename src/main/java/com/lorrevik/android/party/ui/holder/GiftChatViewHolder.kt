/*
 * Binds a gift chat message. The message background opens the sender's details unless the message
 * is the current user's own, and the gift text comes from GiftChatMessageLabel. recycle clears the
 * bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.GiftChatMessageLabel
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.GiftChatItemBinding
import unnamed.ChatItemListener

class GiftChatViewHolder(private val binding: GiftChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * The id is read once when the holder is created and reused for every bind, unlike the holders
     * that query UserPreferences on each bind.
     */
    private val userId: Int = UserPreferences.getInstance(binding.root.context).userId

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message

        // isOwnMessage receives the cached id. Own gifts stay non-clickable, while gifts from
        // others open the sender's details.
        if (message.isOwnMessage(userId)) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        binding.giftTextView.text = GiftChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
