/*
 * Stores the last post ID and checks whether a given ID matches it.
 */
package com.lorrevik.android.model

class PlayerRestoreData {
    var lastPostId: Long = 0

    fun isLastPostId(currentPostId: Long): Boolean = lastPostId == currentPostId
}
