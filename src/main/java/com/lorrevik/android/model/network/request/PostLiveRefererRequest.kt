/*
 * Holds a referer string and a live ID, both required and non-null.
 */
package com.lorrevik.android.model.network.request

class PostLiveRefererRequest(
    val referer: String,
    val liveId: String
)
