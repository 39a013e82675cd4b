/*
 * Turns a position into a rank, where 1 to 3 are Gold, Silver and Bronze and every other value is
 * Other, and picks the drawables that show each rank.
 */
package com.lorrevik.android.model

import com.lorrevik.android.R

enum class RankType(val rank: Int) {

    Gold(1),
    Silver(2),
    Bronze(3),
    Other(-1);

    val numberBgRes: Int
        get() {
            return when (this) {
                Gold -> R.drawable.bg_user_item_number_1
                Silver -> R.drawable.bg_user_item_number_2
                Bronze -> R.drawable.bg_user_item_number_3
                Other -> R.drawable.bg_user_item_number
            }
        }
    /**
     * Other has no rank or circle image, so callers must handle null both here and in
     * profileBgRes.
     */
    val rankBgRes: Int?
        get() {
            return when (this) {
                Gold -> R.drawable.ic_img_rank_gold
                Silver -> R.drawable.ic_img_rank_silver
                Bronze -> R.drawable.ic_img_rank_copper
                Other -> null
            }
        }
    val profileBgRes: Int?
        get() {
            return when (this) {
                Gold -> R.drawable.ic_img_circle_gold
                Silver -> R.drawable.ic_img_circle_silver
                Bronze -> R.drawable.ic_img_circle_copper
                Other -> null
            }
        }

    companion object {
        fun fromId(position: Int): RankType {
            return values().find { it.rank == position } ?: Other
        }

        /**
         * Takes a zero-based position, so 0 gives Gold and 2 gives Bronze, while 3 or more, or any
         * negative value, gives Other.
         */
        fun fromIdForSupporter(position: Int): RankType {
            return values().find { it.rank == (position + 1) } ?: Other
        }
    }
}
