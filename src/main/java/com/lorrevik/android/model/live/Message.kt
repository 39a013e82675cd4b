package com.lorrevik.android.model.live

import com.lorrevik.android.model.live.response.MessageType

data class Message(
    val messageId: String = "",
    val createdAt: String = "",
    val data: MessageDetail = MessageDetail(),
    val type: MessageType = MessageType.Unknown
) {
    /**
     * Equality goes by messageId alone, so copies with different data compare equal; null or
     * non-Message never does.
     */
    override fun equals(other: Any?): Boolean = messageId == (other as? Message)?.messageId

    override fun hashCode(): Int = messageId.hashCode()

    /**
     * Check if [this] was sent by the given user
     *
     * @param userId current user id
     * @return true if the sender of [this] has the given user id
     */
    fun isOwnMessage(userId: Int): Boolean = data.user.id == userId
}
