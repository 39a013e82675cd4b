/*
 * Holds a point count together with a list of PlayerGift entries.
 */
package com.lorrevik.android.model

data class PlayerPointMenusData(
        val point: Int,
        val gifts: List<PlayerGift>
)
