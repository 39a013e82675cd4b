/*
 * Mutable holder of the last post id and bgmViewHeight, both starting at 0.
 */
package com.lorrevik.android.model

class PlayerBgmViewRestoreData {
    var lastPostId: Long = 0
    var bgmViewHeight: Int = 0

    fun isLastPostId(currentPostId: Long): Boolean {
        return lastPostId == currentPostId
    }
}
