/*
 * Mutable holder for a repost's type, user, comment, post and creation time, with every field
 * nullable.
 */
package com.lorrevik.android.model

data class RepostData(
        var type: RepostCellType?,
        var feedUser: FeedUser?,
        var comment: String?,
        var post: Feed?,
        var createdAt: String?
)
