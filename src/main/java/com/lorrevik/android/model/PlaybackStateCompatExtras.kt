/*
 * Its single key string matches the constant's own name.
 */
package com.lorrevik.android.model

/**
 * [PlaybackStateCompat] extras
 */
enum class PlaybackStateCompatExtras(val key: String) {
    DISABLE_BACKGROUND_PLAY("DISABLE_BACKGROUND_PLAY"),
}
