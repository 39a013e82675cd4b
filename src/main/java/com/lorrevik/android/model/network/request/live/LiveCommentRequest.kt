/*
 * Request body holding the text of one live comment.
 */
package com.lorrevik.android.model.network.request.live

data class LiveCommentRequest(
    val comment: String
)
