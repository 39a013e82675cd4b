/*
 * Tells follow lists from follower lists; isFollower is true only for Follower, and forOrdinal
 * restores a constant from its stored ordinal.
 */
package com.lorrevik.android.model

enum class UserRelationType {
    Follow,
    Follower;

    fun isFollower(): Boolean {
        return this == Follower
    }

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): UserRelationType {
            for (type in UserRelationType.values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            throw IllegalStateException("no enum found for the ordinal")
        }
    }
}
