/*
 * isPinnedPost is true only for SOUND and false for PLAYLIST.
 */
package com.lorrevik.android.model

enum class PinnedContent {
    SOUND, PLAYLIST;

    val isPinnedPost: Boolean
        get() = this == SOUND
}
