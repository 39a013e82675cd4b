/*
 * Maps a HostResponse to a Host by passing all nine fields positionally, so their order must match
 * Host's constructor parameters.
 */
@file:JvmName("HostResponseKt")

package com.lorrevik.android.model.network.response.live

import com.lorrevik.android.model.live.Host

fun HostResponse.toModel(): Host {
    return Host(
        userId,
        screenName,
        picUrl,
        picUrlMedium,
        picUrlLarge,
        isOfficial,
        profileUrl,
        coverPicUrl,
        isPremium
    )
}
