/*
 * Immutable summary of one feed post; since it implements Serializable, every field type,
 * including GlobalQueueId, must be serializable for Java serialization to succeed.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class FeedDescription(
        val postId: Long,
        val title: String,
        val artist: String,
        val screenName: String,
        val picUrl: String,
        val globalQueueId: GlobalQueueId,
        val soundUrl: String,
        val isMovie: Boolean,
        val cellType: FeedCellType
) : Serializable
