/*
 * One page of feed users plus a flag telling whether more pages follow.
 */
package com.lorrevik.android.model

class UserList(
    val itemList: List<FeedUser>,
    val hasNextItem: Boolean
)
