/*
 * Binds a Utadama chat message. The message background opens the sender's details unless the
 * message is the current user's own, and the text comes from UtadamaChatMessageLabel. recycle
 * clears the bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.UtadamaChatMessageLabel
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.databinding.UtadamaChatItemBinding
import unnamed.ChatItemListener

class UtadamaChatViewHolder(private val binding: UtadamaChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cached once per holder at construction and reused for every bind, so UserPreferences is not
     * queried on each bind.
     */
    private val userId: Int = UserPreferences.getInstance(binding.root.context).userId

    fun bind(message: Message, listener: ChatItemListener) {
        val context = binding.root.resources

        binding.message = message

        // The ownership check uses the cached id; only messages from other users get the detail
        // action.
        if (message.isOwnMessage(userId)) {
            binding.backgroundMessageLayout.isClickable = false
        } else {
            binding.backgroundMessageLayout.setOnClickListener { listener.onShowUserDetail(message.data.user) }
        }

        // The label receives Resources and the whole message, and its result replaces any earlier
        // text in utadamaTextView.
        binding.utadamaTextView.text = UtadamaChatMessageLabel(context, message).label
    }

    fun recycle() {
        binding.message = null
    }
}
