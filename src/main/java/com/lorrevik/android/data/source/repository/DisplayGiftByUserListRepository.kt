/*
 * Loads the gift supporters of a post. The first supporter comes from its own call, and the full
 * list is loaded page by page using an offset and a fixed count of 20.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.GiftByUserDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.GiftByUserResponse
import kotlinx.coroutines.rx2.await

class DisplayGiftByUserListRepository(
    private val nanaApiService: NanaApiService
) : GiftByUserDataSource {

    override suspend fun getPostGiftFirstUser(postId: Long): GiftByUserResponse =
        nanaApiService.getFirstSupporterGift(postId).await()

    /**
     * Starts the list at offset 0.
     */
    override suspend fun getPostGiftList(postId: Long): List<GiftByUserResponse> = getPostGiftList(postId, 0)

    override suspend fun getPostGiftList(postId: Long, offset: Int): List<GiftByUserResponse> =
        nanaApiService.getPostsPostGift(postId, GIFT_LIST_MAX_COUNT, offset).await()
}

/**
 * Private to this file, so the same name declared in other files does not clash.
 */
private const val GIFT_LIST_MAX_COUNT = 20
