/*
 * Channel details where every field has a default, so absent values become empty strings, zeros or
 * default nested responses.
 */
package com.lorrevik.android.model.live.response

data class ChannelResponse constructor(
        val title: String = "",
        val stream: StreamResponse = StreamResponse(),
        val user: UserResponse = UserResponse(),
        val totalMembersCount: Int = 0,
        val utadamaCount: Int = 0,
        val createdAt: String = "",
        val totalGiftPoints: Int = 0
)
