package com.lorrevik.android.model.network.request

/**
 * Reposts a post with the user's comment.
 */
class RepostRequest(val comment: String?)
