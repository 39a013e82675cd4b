/*
 * Holds one live comment as received and turns it into a LiveComment.Item; every field has a
 * default, so absent data leaves empty strings rather than nulls.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.CommentType
import com.lorrevik.android.model.live.LiveComment
import com.lorrevik.android.model.live.converter.convertToUser

data class LiveCommentResponse(
    val user: UserResponse = UserResponse(),
    val createdAt: String = "",
    val type: String = "",
    val commentJa: String = "",
    val commentEn: String = ""
) {

    /**
     * The key comes from the caller, not from this object.
     */
    fun toModel(key: String): LiveComment.Item {
        return LiveComment.Item(
            key, user.convertToUser(), createdAt, CommentType.toCommentType(type),
            commentJa, commentEn
        )
    }
}
