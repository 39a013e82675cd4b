/*
 * Immutable, Serializable snapshot of a reposted post's display fields. Java serialization
 * succeeds only if FeedUser, each Collabration and the list's runtime class are also serializable.
 */
package com.lorrevik.android.model

import java.io.Serializable

class RepostDescription(
        val postId: Long,
        val caption: String,
        val artist: String,
        val title: String,
        val createdAt: String,
        val collabrationCount: Int,
        val partId: Int,
        val totalGiftPoints: Int,
        val applauseCount: Int,
        val isCollabWaiting: Boolean,
        val feedUser: FeedUser,
        val collabrationList: List<Collabration>,
        val firstToArriveUserId: Int
) : Serializable
