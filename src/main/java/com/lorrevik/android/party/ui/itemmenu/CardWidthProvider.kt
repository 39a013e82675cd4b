/*
 * Computes a gift card's width in pixels: the 12dp start space on both sides of the menu icon,
 * plus the icon size, read as a lazy initializer.
 */
package com.lorrevik.android.party.ui.itemmenu

import com.lorrevik.android.party.R
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView

internal class CardWidthProvider(private val view: MultiSnapRecyclerView) : () -> Int {

  override fun invoke(): Int {
    val cardStartSpace = view.resources.getDimensionPixelSize(R.dimen.space_12dp)
    val cardIconSize = view.resources.getDimensionPixelSize(R.dimen.point_menu_icon_size)
    return cardStartSpace * 2 + cardIconSize
  }
}
