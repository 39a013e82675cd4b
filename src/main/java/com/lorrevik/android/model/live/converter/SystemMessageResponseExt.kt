/*
 * Converts a SystemMessageResponse into SystemMessage, converting data through
 * convertToSystemMessageDetail; unlike convertToMessage, type passes through as is.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.SystemMessage
import com.lorrevik.android.model.live.response.SystemMessageResponse

fun SystemMessageResponse.convertToSystemMessage(): SystemMessage = SystemMessage(
    createdAt = createdAt, data = data.convertToSystemMessageDetail(), type = type
)
