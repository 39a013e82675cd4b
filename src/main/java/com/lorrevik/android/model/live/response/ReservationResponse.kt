/*
 * Serializable link between a post and the user who reserved it. Equality and hashing use only id,
 * so copies with different contents compare equal.
 */
package com.lorrevik.android.model.live.response

import java.io.Serializable

data class ReservationResponse(
        var id: Int = 0,
        val post: PostResponse = PostResponse(),
        val user: UserResponse = UserResponse(),
        val createdAt: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return other is ReservationResponse && this.id == other.id
    }

    /**
     * Hash is just the id, matching equals.
     */
    override fun hashCode(): Int {
        var result = id
        return result
    }
}
