/*
 * Wraps the inflated layout as a plain row that binds no feed data.
 */
package com.lorrevik.android.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.databinding.ItemUnknownFeedViewBinding

class UnknownFeedViewHolder(binding: ItemUnknownFeedViewBinding) : RecyclerView.ViewHolder(binding.root)
