/*
 * Pairs a comment's text with its user; both fall back to default values when absent.
 */
package com.lorrevik.android.model.live.response

data class CommentResponse constructor(
    val user: UserResponse = UserResponse(),
    val comment: String = ""
)
