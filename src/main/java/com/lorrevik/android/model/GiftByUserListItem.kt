/*
 * A FeedUser list plus hasNextItem and isInitial flags for paging.
 */
package com.lorrevik.android.model

data class GiftByUserListItem(
    val list: List<FeedUser>,
    val hasNextItem: Boolean,
    val isInitial: Boolean
)
