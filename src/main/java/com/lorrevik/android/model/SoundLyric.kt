package com.lorrevik.android.model

/**
 * Lyric holder that is empty only when title, artist and body are all empty.
 */
class SoundLyric(val title: String = "", val artist: String = "", val body: String = "") {
    fun isEmpty(): Boolean = title.isEmpty() && artist.isEmpty() && body.isEmpty()
}
