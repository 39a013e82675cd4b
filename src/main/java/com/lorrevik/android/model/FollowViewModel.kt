/*
 * Immutable snapshot of a user's follow state and follower count.
 */
package com.lorrevik.android.model

class FollowViewModel (val userId: Int, val followerCount: Int, val isFollowing: Boolean) {
}
