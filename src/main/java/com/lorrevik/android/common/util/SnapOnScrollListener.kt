/*
 * Turns scroll events into a callback on the snap position. Each handled event asks snapHelper
 * which view it would snap to and reads that view's adapter position. onSnapPositionChange is
 * called only when that position differs from the one last reported, which snapPosition keeps.
 */
package com.lorrevik.android.common.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position that [snapHelper] snaps to whenever it changes, either while the list
 * scrolls or only when the scroll comes to rest, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapPositionChange: ((Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * This starts as NO_POSITION, so the first real position found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode, dragging and settling are ignored, and only the state change to IDLE
        // counts.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // With no layout manager, or no snap view (for example in an empty list), nothing is
        // reported and snapPosition keeps its old value.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            // The position is stored even when no callback is set, so a repeat still counts as
            // unchanged.
            snapPosition = position
            onSnapPositionChange?.invoke(position)
        }
    }
}
