/*
 * Turns a MessageResponse into a Message, converting its data through convertToMessageDetail and
 * resolving the raw type name with MessageType.forTypeName.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.response.MessageResponse
import com.lorrevik.android.model.live.response.MessageType

fun MessageResponse.convertToMessage(): Message = Message(
    messageId = messageId,
    createdAt = createdAt,
    data = data.convertToMessageDetail(),
    type = MessageType.forTypeName(type)
)
