/*
 * Maps a ChannelResponse onto the Channel model, converting its nested stream and user through
 * their own converters and copying the remaining fields unchanged.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Channel
import com.lorrevik.android.model.live.response.ChannelResponse

fun ChannelResponse.convertToChannel(): Channel = Channel(
    title = title,
    stream = stream.convertToStream(),
    user = user.convertToUser(),
    totalMembersCount = totalMembersCount,
    createdAt = createdAt,
    totalGiftPoints = totalGiftPoints
)
