/*
 * Orders gifts ascending by their type's order; any argument that is not PartyGift.Gift throws
 * ClassCastException.
 */
package com.lorrevik.android.party.ui.itemmenu

import com.lorrevik.android.model.PartyGift

internal class GiftOrderComparator : Comparator<Any> {

  override fun compare(o1: Any, o2: Any) =
      compareValues((o1 as PartyGift.Gift).type.order, (o2 as PartyGift.Gift).type.order)
}
