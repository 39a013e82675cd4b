/*
 * Groups a playlist's id, texts, sound count, thumbnail users and feed sounds.
 */
package com.lorrevik.android.model

data class PartyPlaylist(
    val id: Int,
    val title: String,
    val description: String,
    val soundCount: Int,
    val thumbnailImageUrls: List<PlayListThumbnailUser>,
    val soundList: List<Feed>
)
