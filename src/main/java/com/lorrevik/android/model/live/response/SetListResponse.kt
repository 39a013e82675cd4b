/*
 * Holds one set-list entry as received and converts it, with a caller-supplied key, into a
 * SetList.Item, mapping the playing-state string, nested post and nested user through their
 * converters.
 */
package com.lorrevik.android.model.live.response

import com.lorrevik.android.model.live.LivePlayingState
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.live.converter.convertToPost
import com.lorrevik.android.model.live.converter.convertToUser

data class SetListResponse(
    val playingState: String = "",
    val post: PostResponse = PostResponse(),
    val user: UserResponse = UserResponse(),
    val createdAt: String = "",
    val order: Int = 0
) {

    /**
     * order is copied as is, so an absent value stays 0.
     */
    fun toModel(key: String): SetList.Item {
        return SetList.Item(
            key,
            LivePlayingState.toLivePlayingState(playingState),
            post.convertToPost(),
            user.convertToUser(),
            createdAt,
            order
        )
    }
}
