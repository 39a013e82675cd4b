/*
 * Binds a continue chat message. The title is formatted from the message's minutes and the
 * subtitle from its used Utadama count, and tapping the message background calls the listener's
 * Utadama stock list action. recycle clears the bound message.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ContinueChatItemBinding
import unnamed.ChatItemListener

class ContinueChatViewHolder(private val binding: ContinueChatItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message, listener: ChatItemListener) {
        // Despite its name, this holds Resources, which are used only to fetch formatted strings.
        val context = binding.root.resources

        binding.message = message

        // Both numbers are turned into text before formatting, so a minutes value of 30 is passed
        // to the string resource as "30".
        binding.continueTitleView.text = context.getString(
                R.string.live_comment_continue,
                message.data.minutes.toString()
        )
        binding.continueSubtitleView.text = context.getString(
                R.string.live_sub_comment_continue,
                message.data.usedUtadamaCount.toString()
        )

        binding.backgroundMessageLayout.setOnClickListener { listener.onShowUtadamaStockList() }
    }

    fun recycle() {
        binding.message = null
    }
}
