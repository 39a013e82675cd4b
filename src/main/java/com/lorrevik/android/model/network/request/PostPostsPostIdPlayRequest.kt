/*
 * Maps each field to a snake_case JSON key. With Gson's default settings, a null referer is left
 * out.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class PostPostsPostIdPlayRequest(
    @SerializedName("is_auto_play")
    val isAutoPlay: Boolean,
    @SerializedName("is_remote_control")
    val isRemoteControl: Boolean,
    @SerializedName("referer")
    val referer: String?
)
