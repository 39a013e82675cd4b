/*
 * Describes a broadcaster entry and turns it into a JoinedUser, mapping its nested user through
 * the inner UserResponse's own toModel.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.live.JoinedUser
import com.lorrevik.android.model.live.User

data class BroadcasterResponse(
    val user: UserResponse = UserResponse(),
    val joinedAt: String = ""
) {

    fun toModel() = JoinedUser(
        user = user.toModel(),
        joinedAt = joinedAt
    )

    /**
     * This nested type shadows the package's UserResponse; it has no reservationId, so toModel
     * passes none.
     */
    data class UserResponse(
        val id: Int = 0,
        val screenName: String = "",
        val picUrl: String = ""
    ) {
        fun toModel(): User = User(id = id, screenName = screenName, picUrl = picUrl)
    }
}
