/*
 * Builds a Candidate.Item whose key the caller supplies, since the response has none; the user
 * goes through convertToUser.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.converter.convertToUser

data class CandidateResponse(
    val user: UserResponse = UserResponse(),
    val createdAt: String = ""
) {
    fun toModel(key: String) = Candidate.Item(
        key = key,
        user = user.convertToUser(),
        createdAt = createdAt
    )
}
