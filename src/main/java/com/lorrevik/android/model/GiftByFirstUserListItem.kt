/*
 * Wraps a single FeedUser as its own list item type.
 */
package com.lorrevik.android.model

data class GiftByFirstUserListItem(val feedUser: FeedUser)
