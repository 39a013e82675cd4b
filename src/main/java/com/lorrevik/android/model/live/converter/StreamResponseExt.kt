/*
 * Maps a StreamResponse to Stream, converting only the nested user; micStatus, updatedAt, hls and
 * rtmp copy across unchanged.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Stream
import com.lorrevik.android.model.live.response.StreamResponse

fun StreamResponse.convertToStream(): Stream = Stream(
    micStatus = micStatus,
    updatedAt = updatedAt,
    hls = hls,
    rtmp = rtmp,
    user = user.convertToUser()
)
