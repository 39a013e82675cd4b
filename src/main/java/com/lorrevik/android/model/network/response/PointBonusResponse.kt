/*
 * Server payload for a point bonus; toModel converts it to PointBonus.
 */
package com.lorrevik.android.model.network.response

data class PointBonusResponse(
    val isEarnedBonus: Boolean,
    val message: String?,
    val point: Int?,
    val imageUrl: String?,
    val refreshTime: String
)
