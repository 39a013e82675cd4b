/*
 * Records a user's reservation of a post; equality and hashing rest on id alone.
 */
package com.lorrevik.android.model.live

import java.io.Serializable

data class Reservation(
    var id: Int = 0,
    val post: Post = Post(),
    val user: User = User(),
    val createdAt: String = ""
) : Serializable {

    /**
     * Reservations with id 3 but different posts still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val target = other as? Reservation ?: return false
        return id == target.id
    }

    override fun hashCode(): Int {
        return id
    }
}
