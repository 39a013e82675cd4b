/*
 * Holds a point count, one PartyGift named utadama, and a gift list.
 */
package com.lorrevik.android.model

data class LivePointMenusData(
    val currentPoint: Int,
    val utadama: PartyGift,
    val giftList: List<PartyGift>)
