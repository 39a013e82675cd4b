/*
 * Converts a PostResponse into a Post, renaming id to postId and converting the nested user.
 */
package com.lorrevik.android.model.live.converter

import android.text.TextUtils
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.response.PostResponse

/**
 * Used instead of the response title when TextUtils.isEmpty reports it null or zero-length; a
 * whitespace-only title is kept.
 */
private const val DEFAULT_TITLE = "No Title"

fun PostResponse.convertToPost(): Post = Post(
    postId = id,
    title = if (TextUtils.isEmpty(title)) DEFAULT_TITLE else title,
    artist = artist,
    caption = caption,
    createdAt = createdAt,
    duration = duration,
    partId = partId,
    soundUrl = soundUrl,
    user = user.convertToUser()
)
