/*
 * Holds a live's metadata as received and converts it to Meta.Data, including a User built from
 * the nested user's id, screenName and picUrl.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.live.Meta
import com.lorrevik.android.model.live.User

data class MetaResponse(
    val id: Int = 0,
    val name: String = "",
    val backgroundImageUrl: String = "",
    val candidateCount: Int = 0,
    val createdAt: String = "",
    val nowMembersCount: Int = 0,
    val totalMembersCount: Int = 0,
    val requestCount: Int = 0,
    val utadamaCount: Int = 0,
    val user: UserResponse = UserResponse()
) {

    /**
     * Always yields the Data variant; arguments are positional, so adjacent Int counts would swap
     * silently if reordered.
     */
    fun toModel(): Meta {
        return Meta.Data(
            id,
            name,
            backgroundImageUrl,
            candidateCount,
            createdAt,
            nowMembersCount,
            totalMembersCount,
            requestCount,
            utadamaCount,
            User(user.id, user.screenName, user.picUrl)
        )
    }
}
