/*
 * Wraps one live notification item or an Error marker; the item picks its comment by the user's
 * language and decides whether a given viewer must leave.
 */
package com.lorrevik.android.model.live

import com.lorrevik.android.model.NotificationType
import com.lorrevik.android.model.UserEntity

sealed class Notification {
    class Data(
        val values: Item
    ) : Notification()


    object Error : Notification()

    data class Item(
        val key: String,
        val user: User,
        val createdAt: String,
        val type: NotificationType,
        val commentJa: String,
        val commentEn: String,
        val giftCode: String?
    ) {
        val comment: String
            get() = if (UserEntity.isJapanese()) commentJa else commentEn

        /**
         * Block and Leave apply only to the user they name; time limit, end and communication
         * failure apply to everyone; other types never force leaving.
         */
        fun shouldLeave(userId: Int): Boolean {
            return when (type) {
                NotificationType.Block,
                NotificationType.Leave -> {
                    userId == this.user.id
                }
                NotificationType.TimeLimit,
                NotificationType.Ended,
                NotificationType.CommunicationFailure -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
