/*
 * Holds one sound post and its uploader; every field has a default, and Serializable lets a
 * Reservation carrying it be serialized.
 */
package com.lorrevik.android.model.live

import java.io.Serializable

data class Post(
    val postId: Long = 0,
    val title: String = "",
    val artist: String = "",
    var caption: String = "",
    val createdAt: String = "",
    val duration: Int = 0,
    val partId: Int = 0,
    val soundUrl: String = "",
    val user: User = User()
) : Serializable
