/*
 * Orders gifts by their type's order value, ascending, to sort the item menu grid.
 */
package com.lorrevik.android.liveimprove.room.itemmenu

import com.lorrevik.android.model.PartyGift

class GiftOrderComparator : Comparator<PartyGift.Gift> {
    override fun compare(first: PartyGift.Gift, second: PartyGift.Gift): Int {
        return compareValues(first.type.order, second.type.order)
    }
}
