/*
 * Describes a stream's microphone status, HLS and RTMP addresses, update time and owner.
 */
package com.lorrevik.android.model.live

data class Stream(
    val micStatus: String = "",
    val updatedAt: String = "",
    val hls: String = "",
    val rtmp: String = "",
    val user: User = User()
)
