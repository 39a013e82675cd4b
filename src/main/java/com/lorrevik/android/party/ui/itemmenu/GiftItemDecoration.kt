/*
 * Gives every gift cell a 4dp top margin and a right offset that shares out leftover display width
 * between cards.
 */
package com.lorrevik.android.party.ui.itemmenu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.party.R
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView

internal class GiftItemDecoration(view: MultiSnapRecyclerView) : RecyclerView.ItemDecoration() {

  val topMargin: Int = view.resources.getDimensionPixelSize(R.dimen.space_4dp)
  val cardWidth: Int by lazy(CardWidthProvider(view))
  /**
   * Computed on the first layout pass as (display width − 2 × 24dp − 4 × cardWidth) / 3, or 0 when
   * nothing is left.
   */
  val rightSpaceOffset: Int by lazy(RightSpaceOffsetProvider(view, this))

  override fun getItemOffsets(outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State) {
    outRect.set(0, topMargin, rightSpaceOffset, 0)
  }
}
