/*
 * Sorts gifts ascending by their type's order value, the order used to build the gift menu grid.
 */
package com.lorrevik.android.playeritem

import com.lorrevik.android.model.PlayerGift

class GiftOrderComparator : Comparator<PlayerGift.Gift> {
    override fun compare(a: PlayerGift.Gift, b: PlayerGift.Gift): Int {
        return compareValues(a.type.order, b.type.order)
    }
}
