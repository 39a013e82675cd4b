/*
 * Declares suspend reads of gifts on a post. The offset overload pages the list, and
 * getPostGiftFirstUser returns one response rather than a list.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.GiftByUserResponse

interface GiftByUserDataSource {
    suspend fun getPostGiftList(postId: Long): List<GiftByUserResponse>
    suspend fun getPostGiftFirstUser(postId: Long): GiftByUserResponse
    suspend fun getPostGiftList(postId: Long, offset:Int): List<GiftByUserResponse>

}
