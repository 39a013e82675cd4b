/*
 * Shows TakeList.Take rows from an ObservableArrayList in a RecyclerView. A callback registered at
 * construction turns each change to that list into the matching adapter notification, so whoever
 * owns the list never notifies the adapter directly. Rows are inflated through data binding. Each
 * bind sets the take, formats its duration and computes a relative time against the current
 * moment. A tap is mapped back to an adapter position through the attached RecyclerView and handed
 * to the TakeListTapListener.
 */
package com.lorrevik.android.takelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.R
import com.lorrevik.android.databinding.TakeListViewBinding
import com.lorrevik.android.model.TakeList
import java.util.Date
import unnamed.DateTimeUtils

class TakeListAdapter(
    private val takeListTapListener: TakeListTapListener,
    private val takeList: ObservableArrayList<TakeList.Take>
) : RecyclerView.Adapter<TakeListAdapter.TakeListViewHolder>() {

    /**
     * Set only in onAttachedToRecyclerView. Until then, row clicks are ignored because the
     * position cannot be resolved.
     */
    private var recyclerView: RecyclerView? = null

    class TakeListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        val callback = object : ObservableList.OnListChangedCallback<ObservableList<TakeList.Take>>() {

            override fun onItemRangeRemoved(items: ObservableList<TakeList.Take>, position: Int, count: Int) {
                this@TakeListAdapter.notifyItemRangeRemoved(position, count)
            }

            override fun onItemRangeMoved(items: ObservableList<TakeList.Take>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                this@TakeListAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(items: ObservableList<TakeList.Take>, fromPosition: Int, itemCount: Int) {
                this@TakeListAdapter.notifyItemRangeInserted(fromPosition, itemCount)
            }

            override fun onItemRangeChanged(items: ObservableList<TakeList.Take>, positionStart: Int, itemCount: Int) {
                this@TakeListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onChanged(item: ObservableList<TakeList.Take>) {
                this@TakeListAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Because of this registration, any edit to takeList, including clearTakeList, reaches the
         * RecyclerView.
         */
        takeList.addOnListChangedCallback(callback)
    }

    fun clearTakeList() {
        // ObservableArrayList.clear reports a removed range from 0 to the old size, so the
        // callback above removes every row; clearing an empty list notifies nothing.
        takeList.clear()
    }

    override fun getItemCount(): Int {
        return takeList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: TakeListViewHolder, position: Int) {
        val binding = holder.binding as TakeListViewBinding
        binding.take = takeList.get(position)
        // The take is read back from the binding, so the block is skipped only if the list holds a
        // null at this position.
        binding.take?.let { take ->
            binding.takeDuration.text = DateTimeUtils.formatMinutesSeconds(take.duration)
            // The relative time is computed against the moment of binding, so it goes stale until
            // the row is bound again.
            val now = DateTimeUtils.formatIso(Date())
            val time = DateTimeUtils.getTimeAgo(binding.takeTimestamp.context.resources, take.timestamp, now)
            binding.takeTimestamp.text = time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeListViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.take_list_view,
            parent,
            false
        ) as TakeListViewBinding

        // The listener is attached once per holder and looks the position up at click time, so a
        // recycled view always maps to the item it currently shows.
        binding.root.setOnClickListener { view ->
            recyclerView?.let { recyclerView ->
                val position = recyclerView.getChildAdapterPosition(view)
                // NO_POSITION means the view is not bound to an adapter position at the moment,
                // for example while its item is being removed. Such taps are dropped rather than
                // indexing takeList with -1.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(position)
                }
            }
        }
        return TakeListViewHolder(binding)
    }

    private fun onItemClick(position: Int) {
        takeListTapListener.onTapTakeList(takeList[position])
    }

    interface TakeListTapListener {
        fun onTapTakeList(take: TakeList.Take)
    }
}
