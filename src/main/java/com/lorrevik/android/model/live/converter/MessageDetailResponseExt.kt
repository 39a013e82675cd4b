/*
 * Converts a MessageDetailResponse into MessageDetail, passing its user, post, gift and each entry
 * of users to their converters; the scalar fields pass through unchanged.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.MessageDetail
import com.lorrevik.android.model.live.response.MessageDetailResponse

fun MessageDetailResponse.convertToMessageDetail(): MessageDetail = MessageDetail(
    body = body,
    user = user.convertToUser(),
    post = post.convertToPost(),
    remainingTime = remainingTime,
    minutes = minutes,
    usedUtadamaCount = usedUtadamaCount,
    users = users.map { it.convertToUser() },
    gift = gift.convertToGift()
)
