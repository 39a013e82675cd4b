/*
 * Sorts gifts ascending by their type's order value, the same key as GiftOrderComparator; used
 * whenever the grid is rebuilt.
 */
package com.lorrevik.android.playeritem

import com.lorrevik.android.model.PlayerGift

class NotifyGiftOrderComparator : Comparator<PlayerGift.Gift> {
    override fun compare(a: PlayerGift.Gift, b: PlayerGift.Gift): Int {
        return compareValues(a.type.order, b.type.order)
    }
}
