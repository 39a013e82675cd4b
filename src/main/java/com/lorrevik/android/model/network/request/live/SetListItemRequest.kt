/*
 * Body that adds a post, with its referer, to a live's set list.
 */
package com.lorrevik.android.model.network.request.live

internal data class SetListItemRequest(
    val postId: Long,
    val referer: String,
    val liveId: String
)
