/*
 * Live channel data; every field has a default, so Channel() builds an instance.
 */
package com.lorrevik.android.model.live

data class Channel(
    val title: String = "",
    val stream: Stream = Stream(),
    val user: User = User(),
    val totalMembersCount: Int = 0,
    val createdAt: String = "",
    val totalGiftPoints: Int = 0
)
