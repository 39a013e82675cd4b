/*
 * Holds the comment being replied to. Unlike SoundComment, its author is required.
 */
package com.lorrevik.android.model

data class SoundCommentReplyTo(
    val commentId: Int,
    val createdAt: String,
    val body: String,
    val feedUser: SoundUserComment
)
