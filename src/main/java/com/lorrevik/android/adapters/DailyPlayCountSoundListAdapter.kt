/*
 * Shows a list of Feed rows in a RecyclerView, each bound into an ItemDailyPlayCountSoundBinding
 * cell, and reports a tap on a row to an optional FeedClickListener. The rows live in an
 * ObservableArrayList whose change callback forwards each mutation to the matching RecyclerView
 * notify call, so initialize, addItemList and clearItemList only change the list and the view
 * refreshes itself. A tap hands the listener a one-element list holding just the tapped feed.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.databinding.ItemDailyPlayCountSoundBinding
import com.lorrevik.android.model.Feed

class DailyPlayCountSoundListAdapter(private val listener: FeedClickListener?) : RecyclerView.Adapter<DailyPlayCountSoundListAdapter.ListViewHolder>() {

    /**
     * The callback is registered once, at construction. Every change to the rows must go through
     * this list for the RecyclerView to be told about it.
     */
    private val currentDailyPlayCountSoundList = androidx.databinding.ObservableArrayList<Feed>().apply {
        addOnListChangedCallback(object : androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<Feed>>() {
            override fun onChanged(takes: androidx.databinding.ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(takes: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(takes: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(takes: androidx.databinding.ObservableList<Feed>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(items: androidx.databinding.ObservableList<Feed>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    fun addItemList(dailyPlayCountSoundList: List<Feed>) {
        currentDailyPlayCountSoundList.addAll(dailyPlayCountSoundList)
    }

    /**
     * Clear then addAll report a removal of the old rows followed by an insertion of the new ones.
     * For example, 3 old rows and 2 new rows give a remove of positions 0 to 2, then an insert of
     * 2 rows at 0. An empty list on either side reports nothing for that step.
     */
    fun initialize(dailyPlayCountSoundList: List<Feed>) {
        currentDailyPlayCountSoundList.clear()
        currentDailyPlayCountSoundList.addAll(dailyPlayCountSoundList)
    }

    fun clearItemList() {
        currentDailyPlayCountSoundList.clear()
    }

    override fun getItemCount(): Int {
        return currentDailyPlayCountSoundList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemDailyPlayCountSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        (holder.binding as? ItemDailyPlayCountSoundBinding)?.also {
            it.dailyPlayCountSoundCell.bind(currentDailyPlayCountSoundList[position])
            // The position is read when the row is tapped, and onClick reads the list at that
            // index.
            it.rippleDailyPlayCountSound.setOnClickListener {
                // adapterPosition is read at tap time rather than using the bound position,
                // because rows may have shifted since binding. It is NO_POSITION (-1) while the
                // holder is pending layout, and the indices check drops that case.
                val currentPosition = holder.adapterPosition
                if (currentPosition in currentDailyPlayCountSoundList.indices) onClick(currentPosition)
            }
        }
    }

    /**
     * This method is public and indexes the list directly, so callers must pass a position within
     * the list's indices.
     */
    fun onClick(position: Int) {
        val selectedList = ArrayList<Feed>()
        selectedList.add(currentDailyPlayCountSoundList[position])
        // Index 0 refers to the single element in selectedList, not to the adapter row.
        listener?.onClickFeed(selectedList, 0)
    }

    class ListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface FeedClickListener {
        fun onClickFeed(feeds: List<Feed>, position: Int)
    }
}
