/*
 * Orders gifts by their type's order value, ascending; gives the same result as the other gift
 * comparator.
 */
package com.lorrevik.android.liveimprove.room.itemmenu

import com.lorrevik.android.model.PartyGift

class GiftTypeOrderComparator : Comparator<PartyGift.Gift> {
    override fun compare(first: PartyGift.Gift, second: PartyGift.Gift): Int {
        return compareValues(first.type.order, second.type.order)
    }
}
