/*
 * Converts a CommentResponse into a SoundComment, copying the plain fields and converting the
 * author and reply target only when present.
 */
@file:JvmName("SoundCommentKt")

package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.CommentResponse

fun CommentResponse.convert(): SoundComment {
    return SoundComment(
            commentId = commentId,
            createdAt = createdAt,
            body = body,
            feedUser = feedUser?.convert(),
            replyTo = commentReplyTo?.convert()
    )
}
