/*
 * Bundles the current point balance, the utadama gift and the gift list.
 */
package com.lorrevik.android.model

data class PartyPointMenusData(val currentPoint: Int, val utadama: PartyGift, val giftList: List<PartyGift>)
