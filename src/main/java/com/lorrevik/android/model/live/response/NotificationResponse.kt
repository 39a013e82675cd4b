/*
 * Holds one notification as received and converts it, with a caller-supplied key, into a
 * Notification.Item whose type string is mapped through NotificationType.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.NotificationType
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.live.converter.convertToUser

data class NotificationResponse(
    val user: UserResponse = UserResponse(),
    val createdAt: String = "",
    val type: String = "",
    val commentJa: String = "",
    val commentEn: String = "",
    val giftCode: String? = null
) {

    /**
     * giftCode is the only nullable field and passes through unchanged.
     */
    fun toModel(key: String): Notification.Item {
        return Notification.Item(
            key, user.convertToUser(), createdAt, NotificationType.toNotificationType(type),
            commentJa, commentEn, giftCode
        )
    }
}
