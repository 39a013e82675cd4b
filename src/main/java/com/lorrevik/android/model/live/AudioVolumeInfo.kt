/*
 * Immutable data class that pairs a user id with a volume value.
 */
package com.lorrevik.android.model.live

data class AudioVolumeInfo(
        val userId: Int,
        val volume: Int
)
