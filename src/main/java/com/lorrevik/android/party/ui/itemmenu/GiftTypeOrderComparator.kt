/*
 * Sorts gifts ascending by type order, the same rule as GiftOrderComparator; non-Gift arguments
 * throw ClassCastException.
 */
package com.lorrevik.android.party.ui.itemmenu

import com.lorrevik.android.model.PartyGift

internal class GiftTypeOrderComparator : Comparator<Any> {

  override fun compare(o1: Any, o2: Any) =
      compareValues((o1 as PartyGift.Gift).type.order, (o2 as PartyGift.Gift).type.order)
}
