/*
 * Carries a system event with its user; type is a plain string defaulting to
 * SystemMessageType.Unknown's name.
 */
package com.lorrevik.android.model.live

import com.lorrevik.android.model.live.response.SystemMessageType

data class SystemMessage(
    val createdAt: String = "",
    val data: SystemMessageDetail = SystemMessageDetail(),
    val type: String = SystemMessageType.Unknown.typeName
)
