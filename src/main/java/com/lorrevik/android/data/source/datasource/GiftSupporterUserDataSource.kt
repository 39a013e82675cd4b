/*
 * Suspend reads of a user's gift list, with an offset overload for fetching later pages.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.GiftByUserResponse

interface GiftSupporterUserDataSource {
    suspend fun getUsersUserGiftList(userId: Int): List<GiftByUserResponse>
    suspend fun getUsersUserGiftList(userId: Int, offset:Int): List<GiftByUserResponse>

}
