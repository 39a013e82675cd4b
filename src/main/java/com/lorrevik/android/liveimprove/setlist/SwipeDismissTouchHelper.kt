package com.lorrevik.android.liveimprove.setlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list row be swiped away to either side; the listener then removes what the row shows.
 * Rows cannot be dragged to another place.
 */
class SwipeDismissTouchHelper(listener: SwipeDismissListener) :
    ItemTouchHelper(Callback(listener)) {

    interface SwipeDismissListener {
        fun onSwipeDismissed(viewHolder: RecyclerView.ViewHolder)
    }

    private class Callback(private val listener: SwipeDismissListener) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            listener.onSwipeDismissed(viewHolder)
        }
    }
}
