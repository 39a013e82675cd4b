package com.lorrevik.android.common.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal list whose items shrink with their distance from the centre, so the centred item
 * stands out (the first-run list of recommended users).
 */
class CenterZoomHorizontalLayoutManager(context: Context, reverseLayout: Boolean) :
    LinearLayoutManager(context, HORIZONTAL, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val center = width / 2f
        val reach = SHRINK_DISTANCE * width
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = min(reach, abs(center - childCenter))
            val scale = 1f - SHRINK_AMOUNT * distance / reach
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        // Items shrink by up to 20% until they are 90% of the width away from the centre.
        const val SHRINK_AMOUNT = 0.2f
        const val SHRINK_DISTANCE = 0.9f
    }
}
