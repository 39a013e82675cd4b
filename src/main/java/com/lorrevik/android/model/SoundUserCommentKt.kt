/*
 * Extension that maps a network user-comment response onto SoundUserComment, passing its fields
 * positionally in constructor order.
 */
@file:JvmName("SoundUserCommentKt")

package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.UserCommentResponse

fun UserCommentResponse.convert() = SoundUserComment(userId, screenName, picUrl, picUrlMedium,
        picUrlLarge, isOfficial, isFollowing, profileUrl, coverPicUrl, profile)
