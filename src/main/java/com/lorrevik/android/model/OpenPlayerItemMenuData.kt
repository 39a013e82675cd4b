package com.lorrevik.android.model

import java.io.Serializable

/**
 * @property postId sound post id.
 * @property point user's total points.
 * @property gifts list of gift.
 */
class OpenPlayerItemMenuData(postId: Long = 0, point: Int = 0, gifts: List<PlayerGift>) : Serializable {
    /**
     * postId and point default to 0 when omitted. gifts has no default and must always be
     * supplied.
     */
    val postId: Long = postId
    val point: Int = point
    val gifts: List<PlayerGift> = gifts
}
