package com.lorrevik.android.model.network.request

import unnamed.vn6

/**
 * Referer may be null. The other two fields are required flags.
 */
class PostPostsPostIdPlayRequest(
    @vn6("is_auto_play")
    val isAutoPlay: Boolean,
    @vn6("is_remote_control")
    val isRemoteControl: Boolean,
    @vn6("referer")
    val referer: String?
)
