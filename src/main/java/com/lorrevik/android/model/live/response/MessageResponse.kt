/*
 * Wraps one message with its id, time, payload and type name; equality and hashing use messageId
 * only.
 */
package com.lorrevik.android.model.live.response

data class MessageResponse constructor(
    val messageId: String = "",
    val createdAt: String = "",
    val data: MessageDetailResponse = MessageDetailResponse(),
    val type: String = MessageType.Unknown.typeName
) {
    override fun equals(other: Any?): Boolean {
        // A null other passes this check, but its null id never equals the non-null messageId, so
        // it compares unequal.
        if (other !is MessageResponse?) {
            return false
        }
        return messageId == other?.messageId
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }
}
