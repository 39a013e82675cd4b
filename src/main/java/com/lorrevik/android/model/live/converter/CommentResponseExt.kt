/*
 * Builds a Comment from a CommentResponse, converting the nested user and copying the comment
 * text.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Comment
import com.lorrevik.android.model.live.response.CommentResponse

fun CommentResponse.convertToComment(): Comment =
    Comment(
        user = user.convertToUser(), comment = comment
    )
