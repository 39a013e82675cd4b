package com.lorrevik.android.party.ui.itemmenu

import com.lorrevik.android.party.R
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView
import unnamed.getDisplayWidth

internal class RightSpaceOffsetProvider(private val view: MultiSnapRecyclerView,
    private val decoration: GiftItemDecoration) : () -> Int {

  /**
   * At 1080px wide with 72px paddings and 216px cards, 1080 - 144 - 864 = 72, giving 24 per gap.
   * Integer division drops the remainder.
   */
  override fun invoke(): Int {
    // Width left after the side paddings and four cards, shared by the three gaps.
    val rightSpaceOffsetSum = getDisplayWidth() -
        (view.resources.getDimensionPixelSize(R.dimen.space_24dp)) * 2 -
        (decoration.cardWidth * 4)

    // Clamped so the right offset is never negative when four cards do not fit.
    return if (rightSpaceOffsetSum <= 0) {
      0
    } else {
      rightSpaceOffsetSum / 3
    }
  }
}
