/*
 * Shows Reservations in a RecyclerView using data-bound reservation_item rows and reports row taps
 * to a ReservationTapListener. It observes the ObservableList it is given and forwards each change
 * as a RecyclerView notification. The attached RecyclerView is kept so that a click can be turned
 * into the adapter position of the tapped row. Rows whose reservation user id equals the signed-in
 * user id from UserPreferences are made non-clickable.
 */
package com.lorrevik.android.party.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ReservationItemBinding

internal class ReservationAdapter(
    private var itemList: ObservableList<Reservation>,
    private val listener: ReservationTapListener
) : RecyclerView.Adapter<ReservationAdapter.BindingViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; while it is null, clicks resolve to NO_POSITION and are
     * ignored.
     */
    private var recyclerView: RecyclerView? = null

    init {
        itemList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Reservation>>() {
            override fun onChanged(sender: ObservableList<Reservation>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<Reservation>, positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)

            override fun onItemRangeInserted(sender: ObservableList<Reservation>, positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)

            override fun onItemRangeMoved(sender: ObservableList<Reservation>, fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyItemMoved(fromPosition, toPosition)

            override fun onItemRangeRemoved(sender: ObservableList<Reservation>, positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemBinding = DataBindingUtil.inflate<ReservationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.reservation_item,
            parent,
            false
        ).apply {
            // The listener is set once per created holder, not per bind, so it looks up the
            // position at click time instead of capturing one that goes stale after inserts or
            // removals.
            root.setOnClickListener {
                // getChildAdapterPosition gives NO_POSITION for a row being removed or awaiting
                // layout; such taps are dropped instead of indexing itemList.
                val position = recyclerView?.getChildAdapterPosition(it) ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION) onReservationUserTap(position)
            }
        }

        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // onCreateViewHolder stores a ReservationItemBinding, so this cast matches every holder
        // this adapter creates.
        val binding = holder.binding as? ReservationItemBinding
        binding?.reservation = itemList[position]
        // Recomputed on every bind because holders are reused: a row recycled from the user's own
        // reservation to another user's becomes clickable again, and the reverse turns clicks off.
        binding?.root?.isClickable = UserPreferences.getInstance(holder.itemView.context).userId != itemList[position].user.id
    }

    override fun getItemCount() = itemList.size

    private fun onReservationUserTap(position: Int) {
        val recording = itemList[position]
        listener.onReservationTapped(recording)
    }

    /**
     * Holds the binding as the general ViewDataBinding type; onBindViewHolder casts it back to
     * ReservationItemBinding.
     */
    internal class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface ReservationTapListener {

        fun onReservationTapped(reservation: Reservation)
    }
}
