/*
 * Holds one live status transition as the previous and the new value.
 */
package com.lorrevik.android.model.live

data class LiveStatusData(
    val oldLiveStatus: LiveStatus,
    val newLiveStatus: LiveStatus
)
