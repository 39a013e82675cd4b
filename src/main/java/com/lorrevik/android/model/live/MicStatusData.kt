/*
 * Pairs a user with their mic status before and after a change.
 */
package com.lorrevik.android.model.live

data class MicStatusData(val oldMicStatus: MicStatus, val newMicStatus: MicStatus, val user: User)
