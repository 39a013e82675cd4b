/*
 * Shows each Feed from an observable list as one reservation row in a RecyclerView. The init block
 * subscribes to that list, so each change to it reaches the adapter as a notification and the rows
 * follow the data without manual refresh calls. Binding fills a row's view data and sets two click
 * handlers. Both handlers check and set the same PreventTap instance, so while it is prevented,
 * taps on any row are ignored. Recycling a row clears its two image views.
 */
package com.lorrevik.android.party.ui.soundreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.SoundReservationViewData
import com.lorrevik.android.party.databinding.ItemSoundReservationViewBinding
import com.bumptech.glide.Glide
import unnamed.InfoTextBuilder
import unnamed.PostMapper
import unnamed.SoundReservationClickListener
import unnamed.isTablet

class SoundReservationListAdapter constructor(
    private val listener: SoundReservationClickListener,
    private val feedList: ObservableArrayList<Feed>,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val type: PartyReserveRefererType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Registered once in the constructor. Each callback forwards the same positions to the
        // matching adapter notification.
        feedList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Feed>>() {
            override fun onChanged(takes: ObservableList<Feed>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                takes: ObservableList<Feed>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                takes: ObservableList<Feed>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                takes: ObservableList<Feed>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                items: ObservableList<Feed>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    /**
     * The row count is read straight from the list, so the list must already hold a change when
     * its callback fires.
     */
    override fun getItemCount(): Int = feedList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SoundReservationViewHolder)?.binding?.let {
            // Only this binding type is filled in. A holder with any other binding is left as it
            // was.
            if (it !is ItemSoundReservationViewBinding) {
                return
            }
            val feed = feedList[position]
            // Holds the row view's Resources, which InfoTextBuilder and PostMapper both receive.
            val context = it.root.context.resources
            // Built again on every bind from the feed at this position, so a reused row never
            // keeps an older row's text or icon.
            it.data = SoundReservationViewData(
                feed.title,
                feed.artist,
                InfoTextBuilder.build(context, feed),
                Sound.Part.getTriangleForPartyPartIcon(feed.partId),
                false
            )
            // The listener is replaced on every bind, so a recycled view always reports the feed
            // it currently shows.
            it.itemLayoutContainer.setOnClickListener {
                // The tap is dropped while prevented. Otherwise the gate is set before the
                // listener runs, so a quick second tap on either button is ignored.
                if (preventTap.isPrevented) {
                    return@setOnClickListener
                }
                preventTap.preventTapButtons()
                listener.onRootClick(PostMapper.toPost(context, feed))
            }

            it.buttonReservation.setOnClickListener {
                if (preventTap.isPrevented) {
                    return@setOnClickListener
                }
                preventTap.preventTapButtons()
                // Sends the adapter-wide type together with this row's post id and sound URL.
                listener.onReservationClick(feed.postId, feed.soundUrl, type)
            }
        }
    }

    /**
     * viewType is not used, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSoundReservationViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SoundReservationViewHolder(binding)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? SoundReservationViewHolder)?.binding?.let { binding ->
            if (binding !is ItemSoundReservationViewBinding) {
                return
            }
            binding.imgProfilePic.run {
                // Glide requests are cleared only on tablets. The drawable is set to null on every
                // device, so a reused view starts with no image.
                if (context.isTablet()) Glide.with(this).clear(this)
                setImageDrawable(null)
            }

            binding.imgPartId.run {
                if (context.isTablet()) Glide.with(this).clear(this)
                setImageDrawable(null)
            }
        }
    }

    /**
     * The binding is kept as the general ViewDataBinding type, which is why the bind and recycle
     * methods check for the concrete binding class first.
     */
    class SoundReservationViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
