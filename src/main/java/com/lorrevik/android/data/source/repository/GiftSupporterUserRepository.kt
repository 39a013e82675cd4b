/*
 * Loads the gift supporters of a user page by page, using an offset and a fixed count of 20 per
 * request. Errors from the awaited Rx call reach the caller as exceptions.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.GiftSupporterUserDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.GiftByUserResponse
import kotlinx.coroutines.rx2.await

class GiftSupporterUserRepository(
    private val nanaApiService: NanaApiService
) : GiftSupporterUserDataSource {

    /**
     * Starts the list at offset 0.
     */
    override suspend fun getUsersUserGiftList(userId: Int): List<GiftByUserResponse> = getUsersUserGiftList(userId, 0)

    override suspend fun getUsersUserGiftList(userId: Int, offset: Int): List<GiftByUserResponse> =
        nanaApiService.getUsersUserGift(userId, GIFT_LIST_MAX_COUNT, offset).await()
}

private const val GIFT_LIST_MAX_COUNT = 20
