/*
 * Holds a system message's time, details and raw type string, which defaults to Unknown's name.
 */
package com.lorrevik.android.model.live.response

data class SystemMessageResponse(
        val createdAt: String = "",
        val data: SystemMessageDetailResponse = SystemMessageDetailResponse(),
        val type: String = SystemMessageType.Unknown.typeName
)
