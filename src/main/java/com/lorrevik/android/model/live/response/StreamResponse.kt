/*
 * Holds a stream's mic status, update time, HLS and RTMP addresses and user, all defaulting to
 * empty.
 */
package com.lorrevik.android.model.live.response

data class StreamResponse(val micStatus: String = "",
                          val updatedAt: String = "",
                          val hls: String = "",
                          val rtmp: String = "",
                          val user: UserResponse = UserResponse())
