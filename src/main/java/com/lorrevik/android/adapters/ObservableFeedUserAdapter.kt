/*
 * Shows a caller-owned ObservableArrayList of FeedUser in a RecyclerView, and every row uses the
 * single FeedUserCellType given at construction. Changes the owner makes to the list reach the
 * view through a change callback registered in init. Block, favorite and mute taps and their
 * reverses come back from the cells through FeedUserActionListener. Each one looks up the user's
 * current index and passes the user id and that index to listener.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.FeedUserCellType
import com.lorrevik.android.model.FeedUser
import unnamed.FeedUserActionListener
import unnamed.UserActionListener

class ObservableFeedUserAdapter(
        private val feedUserCellType: FeedUserCellType,
        private val listener: UserActionListener,
        private val feedUserList: ObservableArrayList<FeedUser>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedUserActionListener {

    init {
        // Every list change becomes the matching RecyclerView notification, so appending 10 users
        // to a list of 5 fires notifyItemRangeInserted(5, 10).
        feedUserList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<FeedUser>>() {
            override fun onChanged(takes: ObservableList<FeedUser>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(takes: ObservableList<FeedUser>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(takes: ObservableList<FeedUser>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(takes: ObservableList<FeedUser>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(takes: ObservableList<FeedUser>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    override fun getItemCount(): Int {
        return feedUserList.size
    }

    /**
     * Every position returns the same value, so onCreateViewHolder always receives
     * feedUserCellType's ordinal and all rows share one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return feedUserCellType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = feedUserList[position]
        feedUserCellType.onBindViewHolder(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeedUserCellType.forOrdinal(viewType).onCreateViewHolder(inflater, parent, this)
    }

    override fun onBlockClick(feedUser: FeedUser) {
        // The index is found at tap time, not bind time, so it reflects inserts and removes made
        // since the row was bound; a user no longer in the list (-1) is ignored, and the other
        // five handlers below follow the same rule.
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onBlockClick(feedUser.userId, index)
    }

    override fun onUnBlockClick(feedUser: FeedUser) {
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onUnBlockClick(feedUser.userId, index)
    }

    override fun onFavoriteClick(feedUser: FeedUser) {
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onFavoriteClick(feedUser.userId, index)
    }

    override fun onUnFavoriteClick(feedUser: FeedUser) {
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onUnFavoriteClick(feedUser.userId, index)
    }

    override fun onMuteClick(feedUser: FeedUser) {
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onMuteClick(feedUser.userId, index)
    }

    override fun onUnMuteClick(feedUser: FeedUser) {
        val index = feedUserList.indexOf(feedUser)
        if (index == -1) return
        listener.onUnMuteClick(feedUser.userId, index)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        // The holder's stored view type is the ordinal that created it, so the same cell type is
        // looked up to recycle it.
        FeedUserCellType.forOrdinal(viewHolder.itemViewType).onViewRecycled(viewHolder)
    }
}
