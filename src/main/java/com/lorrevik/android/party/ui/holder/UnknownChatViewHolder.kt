/*
 * Holds a chat row of an unknown type; the binding only supplies the root view, so nothing is
 * bound.
 */
package com.lorrevik.android.party.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.party.databinding.UnknownChatItemBinding

class UnknownChatViewHolder(binding: UnknownChatItemBinding)
    : RecyclerView.ViewHolder(binding.root)
