/*
 * Serializable record of a post, its audio details and its posting user, with defaults for every
 * field.
 */
package com.lorrevik.android.model.live.response

import java.io.Serializable

data class PostResponse(
        val id: Long = 0,
        val title: String = "",
        val artist: String = "",
        var caption: String = "",
        val createdAt: String = "",
        val duration: Int = 0,
        val partId: Int = 0,
        val soundUrl: String = "",
        val user: UserResponse = UserResponse()
) : Serializable
