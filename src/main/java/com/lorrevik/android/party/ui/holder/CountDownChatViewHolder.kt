/*
 * Shows a countdown chat message as one line: the countdown string resource is formatted with the
 * message's remaining time, which DateTimeUtils.formatMinutes renders as text.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.CountDownChatItemBinding
import unnamed.DateTimeUtils

class CountDownChatViewHolder(private val binding: CountDownChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message) {
        val context = binding.root.resources

        // This holder keeps no message in its binding and has no recycle step, so each bind simply
        // overwrites the text.
        binding.commentTextView.text = String.format(
                context.getString(R.string.live_comment_countdown),
                DateTimeUtils.formatMinutes(context, message.data.remainingTime)
        )
    }
}
