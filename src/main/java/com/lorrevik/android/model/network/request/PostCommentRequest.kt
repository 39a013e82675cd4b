package com.lorrevik.android.model.network.request

/**
 * A comment posted in a party channel.
 */
class PostCommentRequest(val comment: String)
