/*
 * Holds one comment together with its optional author and the comment it replies to.
 */
package com.lorrevik.android.model

data class SoundComment(
    val commentId: Int,
    val createdAt: String,
    val body: String,
    val feedUser: SoundUserComment?,
    val replyTo: SoundCommentReplyTo?
)
