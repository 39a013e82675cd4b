/*
 * Converts a CommentReplyToResponse into a SoundCommentReplyTo, copying id, time and body and
 * converting its user without a null check.
 */
@file:JvmName("SoundCommentReplyToKt")

package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.CommentReplyToResponse

fun CommentReplyToResponse.convert(): SoundCommentReplyTo {
    return SoundCommentReplyTo(
            commentId = commentId,
            createdAt = createdAt,
            body = body,
            feedUser = user.convert()
    )
}
