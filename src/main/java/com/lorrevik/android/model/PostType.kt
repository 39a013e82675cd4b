/*
 * Media kinds of a post, with a check for whether a post is sound.
 */
package com.lorrevik.android.model

enum class PostType {
    SOUND, IMAGE, MOVIE;

    fun isSound(): Boolean {
        return this == SOUND
    }

    fun isNotSound(): Boolean {
        return !isSound()
    }
}
