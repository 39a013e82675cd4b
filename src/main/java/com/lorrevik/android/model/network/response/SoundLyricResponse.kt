package com.lorrevik.android.model.network.response

/**
 * The lyric of a post's song with its title and artist; each may be missing in the answer.
 */
class SoundLyricResponse(
    var title: String? = null,
    var artist: String? = null,
    var lyric: String? = null
)
