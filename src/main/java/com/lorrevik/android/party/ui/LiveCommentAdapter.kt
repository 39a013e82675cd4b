/*
 * Shows chat Messages in a RecyclerView, with each message's type mapped by ChatItemTypeMapper to
 * a ChatItemType. That ChatItemType supplies the layout, creates the holder, binds it and cleans
 * it up on recycling. The adapter observes the ObservableList it is given, so callers change the
 * list and never notify the adapter themselves. The view type is the layout id, which
 * ChatItemType.forLayoutId maps back to the item type in create and recycle.
 */
package com.lorrevik.android.party.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.model.live.Message
import unnamed.ChatItemListener
import unnamed.ChatItemType
import unnamed.ChatItemTypeMapper

internal class LiveCommentAdapter(
    private val liveCommentTapListener: ChatItemListener,
    val itemList: ObservableList<Message>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Each ObservableList event is forwarded to the matching RecyclerView notify call, so only
        // the affected rows are rebound instead of refreshing the whole list.
        itemList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Message>>() {
            override fun onChanged(sender: ObservableList<Message>) = notifyDataSetChanged()
            override fun onItemRangeChanged(
                sender: ObservableList<Message>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeChanged(positionStart, itemCount)

            override fun onItemRangeInserted(
                sender: ObservableList<Message>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeInserted(positionStart, itemCount)

            override fun onItemRangeMoved(
                sender: ObservableList<Message>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) = notifyItemMoved(fromPosition, toPosition)

            override fun onItemRangeRemoved(
                sender: ObservableList<Message>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeRemoved(positionStart, itemCount)
        })
    }

    override fun getItemCount() = itemList.size

    /**
     * Returning the layout id as the view type lets onCreateViewHolder and onViewRecycled recover
     * the ChatItemType from the view type alone; this needs each item type to have a distinct
     * layout id.
     */
    override fun getItemViewType(position: Int) =
        ChatItemTypeMapper.toChatItemType(itemList[position].type).layoutId

    /**
     * The tap listener is passed into every bind so the item type can wire clicks on the holder it
     * just bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        ChatItemTypeMapper.toChatItemType(itemList[position].type)
            .onBindViewHolder(holder, itemList[position], liveCommentTapListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChatItemType.forLayoutId(viewType).onCreateViewHolder(inflater, parent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // holder.itemViewType is the layout id given by getItemViewType, so the same ChatItemType
        // that created this holder handles its recycling.
        ChatItemType.forLayoutId(holder.itemViewType).onViewRecycled(holder)
    }
}
